package com.obmerel.iocc.util.parser.struct;

import com.obmerel.iocc.util.objcreator.DataObjectCreatorTuscany;
import com.obmerel.iocc.util.objcreator.IDataObjectCreator;
import com.obmerel.iocc.util.parser.IDelimited;
import com.obmerel.iocc.util.parser.IFix;
import com.obmerel.iocc.util.parser.IParser;
import com.obmerel.iocc.util.parser.MessageParserException;
import com.obmerel.iocc.util.parser.ParserConfigException;
import com.obmerel.iocc.util.parser.ParserFwException;
import com.obmerel.iocc.util.parser.filter.IFilter;
import com.obmerel.iocc.util.parser.simple.AbstractLoggingParser;

import commonj.sdo.DataObject;

import java.util.ArrayList;

/**
 * Struct - a parser used to parse sequences of differnet types of elements.
 * Delimited or Fixed.
 * 
 */
public abstract class StructParser extends AbstractLoggingParser {

    private IDataObjectCreator doCreator = new DataObjectCreatorTuscany();
    private ArrayList<IParser> parsers;
    private String path;
    private IFilter filter;

    /**
     * parse imported content into a newly created Data Object
     * 
     * @param dummy - DataObject (not used)
     * @param theContent - input string
     * @return DataObject
     * @throws ParserFwException
     */
    @Override
    public DataObject parse(DataObject dummy, String theContent) throws ParserFwException {

        DataObject dataObject = doCreator.createDataObject();
        String tail;
        if (this.filter != null) {
            tail = this.filter.filter(dataObject, theContent);
        } else {
            tail = theContent;
        }
        // parse all elements in sequence
        for (IParser parser : parsers) {
            if (tail == null) {
                throw new ParserConfigException(
                    "Error: not enough elements in content for struct.");
            }
            String data = tail;
            if (parser instanceof IFix) {
                int ln = ((IFix) parser).getLength();
                if (tail.length() < ln) {
                    throw new MessageParserException("Error: tail length [" + tail.length()
                        + "] is smaller than expected length [" + ln + "]");
                }
                data = tail.substring(0, ln);
                tail = tail.substring(ln);
            } else if (parser instanceof IDelimited) {
                String delimiter = ((IDelimited) parser).getDelimiter();
                int index = -1;
                // will provoke out of band exception if "" is used as
                // delimiter!
                if (!"".equals(delimiter)) {
                    index = tail.indexOf(delimiter);
                }

                if (index >= 0) {
                    data = tail.substring(0, index);
                    tail = tail.substring(index + delimiter.length());
                } else {
                    data = tail;
                    tail = null;

                }
            } else {
                throw new ParserConfigException("Error: Parser is neither IFix nor IDelimited.");
            }
            DataObject resultBO = parser.parse(dataObject, data);
            // a nested struct creates its own data object; attach it at its path
            if (parser instanceof StructParser) {
                dataObject.set(((StructParser) parser).getPath(), resultBO);
            }
        }

        return dataObject;
    }

    public ArrayList<IParser> getParsers() {
        return parsers;
    }

    public void setParsers(ArrayList<IParser> parsers) {
        this.parsers = parsers;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * get BO creator
     * 
     * @return creator
     */
    public IDataObjectCreator getBoFactory() {
        return doCreator;
    }

    /**
     * set BO creator
     * 
     * @param doCreator creator
     */
    public void setBoFactory(IDataObjectCreator doCreator) {
        this.doCreator = doCreator;
    }

    /**
     * set the namespace of the data object that the struct creates
     * 
     * @param theNamespace namespace URI of the type
     */
    public void setNamespace(String theNamespace) {
        this.doCreator.setNamespace(theNamespace);
    }

    /**
     * set the type of the data object that the struct creates
     * 
     * @param theType name of the type
     */
    public void setType(String theType) {
        this.doCreator.setType(theType);
    }

    /**
     * get filter
     * 
     * @return String content based character filter
     */
    public IFilter getFilter() {
        return this.filter;
    }

    /**
     * set filter
     * 
     * @param filter String content based character filter
     */
    public void setFilter(IFilter filter) {
        this.filter = filter;
    }

}

package com.obmerel.iocc.util.parser.array;

import com.obmerel.iocc.util.parser.IDelimited;
import com.obmerel.iocc.util.parser.IFix;
import com.obmerel.iocc.util.parser.IParser;
import com.obmerel.iocc.util.parser.ParserFwException;
import com.obmerel.iocc.util.parser.simple.AbstractLoggingParser;
import com.obmerel.iocc.util.parser.struct.StructParser;

import commonj.sdo.DataObject;

import java.util.List;

/**
 * ArrayParser - use to parse sequences of the same record/string type.
 * Delimted or fixed length.
 * 
 * 
 */
public class ArrayParser extends AbstractLoggingParser implements IDelimited {
    private String delimiter;

    private String path;

    private IParser parser;

    private boolean parseUntilLastDelimiter = true;

    /**
     * parse imported content to Data Object
     * 
     * @param dataObject - DataObject
     * @param theContent - input string
     * @return DataObject
     * @throws ParserFwException
     */
    @Override
    public DataObject parse(DataObject dataObject, String theContent) throws ParserFwException {

        if (parser instanceof IFix) {
            return parseFixed(dataObject, theContent, ((IFix) parser).getLength());
        } else {
            return parseDelimited(dataObject, theContent, ((IDelimited) parser).getDelimiter());
        }
    }

    /**
     * Parse fixed length
     * 
     * @param dataObject - DataObject
     * @param theContent - input string
     * @param theLength - fix length
     * @return DataObject
     * @throws ParserFwException
     */
    private DataObject parseFixed(DataObject dataObject, String theContent, int theLength)
        throws ParserFwException {
        List<DataObject> list = dataObject.getList(path);
        if (list == null) {
            throw new UnsupportedOperationException("List property of DataObject not initialized.");
        }
        String tail = theContent;
        while (tail.length() >= theLength) {
            String data = tail.substring(0, theLength);
            tail = tail.substring(theLength);
            DataObject elementBO = parser.parse(dataObject, data);
            // iff the list item was newly created, add it to the list
            if (parser instanceof StructParser) {
                list.add(elementBO);
            }
        }
        return dataObject;
    }

    /**
     * Parse delimited (length of delimited - if not empty can be from 1 upto n)
     * 
     * @param dataObject - DataObject
     * @param theContent - input string
     * @param theDelimiter - delimiter
     * @return DataObject
     * @throws ParserFwException
     */
    private DataObject parseDelimited(DataObject dataObject, String theContent, String theDelimiter)
        throws ParserFwException {
        List<DataObject> list = dataObject.getList(path);
        if (list == null) {
            throw new UnsupportedOperationException("List property of DataObject not initialized.");
        }

        String tail = theContent;
        while (tail != null && tail.length() > 0) {
            String data = tail;
            int index = -1;
            // will provoke out of band exception if "" is used as delimiter!
            if (!"".equals(theDelimiter)) {
                index = tail.indexOf(theDelimiter);
            }
            if (index >= 0) {
                data = tail.substring(0, index);
                tail = tail.substring(index + theDelimiter.length());
            } else {
                tail = null;
            }
            // should the parser try to parse the last element even if there was
            // no delimiter following it?
            if (!this.parseUntilLastDelimiter && index < 0) {
                continue;
            }
            DataObject elementBO = parser.parse(dataObject, data);
            // iff the list item was newly created, add it to the list
            if (parser instanceof StructParser) {
                list.add(elementBO);
            }
        }
        return dataObject;
    }

    public String getDelimiter() {
        return delimiter;
    }

    public void setDelimiter(String theDelimiter) {
        this.delimiter = theDelimiter;
    }

    public IParser getParser() {
        return parser;
    }

    public void setParser(IParser parser) {
        this.parser = parser;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Indicates whether the last element is parsed even if no delimiter
     * follows it.
     * 
     * @return TRUE if a final element without trailing delimiter is parsed
     *         into a new list item.
     */
    public boolean getParseUntilLastDelimiter() {
        return parseUntilLastDelimiter;
    }

    /**
     * Sets whether the last element is parsed even if no delimiter follows
     * it. By default this flag is set to TRUE. Setting this to FALSE has the
     * effect that a final element without trailing delimiter is skipped.
     * 
     * 
     * @param parseUntilLastDelimiter TRUE if a final element without trailing
     *            delimiter should be parsed into a new list item.
     */
    public void setParseUntilLastDelimiter(boolean parseUntilLastDelimiter) {
        this.parseUntilLastDelimiter = parseUntilLastDelimiter;

    }
}

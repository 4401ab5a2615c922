package com.obmerel.iocc.util.parser.primitive;

import com.obmerel.iocc.util.parser.IDelimited;
import com.obmerel.iocc.util.parser.ParserFwException;

import commonj.sdo.DataObject;

/**
 * PrimitiveParser for delimited primitive strings
 * 
 * 
 */
public class DelimitedPrimitiveParser extends PrimitiveParser implements IDelimited {

    private String delimiter;

    private String tail;

    /**
     * constructor
     */
    public DelimitedPrimitiveParser() {
    }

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

        handler.handle(dataObject, theContent, path);

        return dataObject;
    }

    /**
     * getDelimiter
     * 
     * @return delimiter
     */
    public String getDelimiter() {
        return delimiter;
    }

    /**
     * setDelimieter
     * 
     * @param theDelimiter delimiter
     */
    public void setDelimiter(String theDelimiter) {
        this.delimiter = theDelimiter;
    }

    /**
     * getTail (e.g. bypass CR LF)
     * 
     * @return tail string
     */
    public String getTail() {
        return tail;
    }

    /**
     * set tail
     * 
     * @param tailString Tail string
     */
    public void setTail(String tailString) {
        this.tail = tailString;
    }
}

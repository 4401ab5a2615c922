package com.obmerel.iocc.util.parser;

/**
 * This exception class is to express an error in the content of a message
 * while parsing it, e.g. a field that is missing or can not be converted.
 * 
 */
public class MessageParserException extends ParserFwException {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4236807436781150311L;

    /**
     * constructor
     * 
     * @param theMessage description of the parse error
     */
    public MessageParserException(String theMessage) {
        super(theMessage);
    }
}

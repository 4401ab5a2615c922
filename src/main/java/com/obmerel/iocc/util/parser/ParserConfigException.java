package com.obmerel.iocc.util.parser;

/**
 * This exception class is to express a parser configuration error. To signal
 * runtime problems when parsing a message use the base class ParserFwException.
 * 
 * 
 */
public class ParserConfigException extends ParserFwException {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2989176010011313235L;

    public ParserConfigException(String theMessage) {
        super(theMessage);
    }

    public ParserConfigException(Throwable theCause) {
        super(theCause);
    }

    public ParserConfigException(String theMessage, Throwable theCause) {
        super(theMessage, theCause);
    }
}

/*
 * Checked exception for parser failures, built from a message, a cause, or both; each constructor
 * hands its arguments unchanged to Exception.
 */
package com.obmerel.iocc.util.parser;

/**
 * Parser exception base class
 * 
 */
public class ParserFwException extends Exception {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1571193438504952366L;

    public ParserFwException(String theMessage) {
        super(theMessage);
    }

    /**
     * With only a cause, Exception takes the message from the cause's toString, or null if the
     * cause is null.
     */
    public ParserFwException(Throwable theCause) {
        super(theCause);
    }

    public ParserFwException(String theMessage, Throwable theCause) {
        super(theMessage, theCause);
    }
}

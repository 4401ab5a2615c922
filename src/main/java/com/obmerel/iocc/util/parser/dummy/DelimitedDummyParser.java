package com.obmerel.iocc.util.parser.dummy;

import com.obmerel.iocc.util.parser.IDelimited;

/**
 * DelimitedDummyParser - parser that does nothing with delimiter and optional
 * tail string
 * 
 */
public class DelimitedDummyParser extends DummyParser implements IDelimited {

    private String delimiter;
    private String tail;

    /**
     * constructor
     */
    public DelimitedDummyParser() {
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

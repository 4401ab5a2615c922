package com.obmerel.iocc.util.parser.struct;

import com.obmerel.iocc.util.parser.IDelimited;

/**
 * StructParser for delimited structs
 * 
 */
public class DelimitedStructParser extends StructParser implements IDelimited {

    private String delimiter;

    /**
     * getDelimiter
     * 
     * @return delimiter
     */
    public String getDelimiter() {
        return delimiter;
    }

    /**
     * setDelimiter
     * 
     * @param theDelimiter delimiter
     */
    public void setDelimiter(String theDelimiter) {
        this.delimiter = theDelimiter;
    }
}

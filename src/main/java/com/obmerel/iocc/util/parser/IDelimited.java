package com.obmerel.iocc.util.parser;

/**
 * Interface for all delimited parsers
 */
public interface IDelimited {
    public String getDelimiter();

    public void setDelimiter(String theDelimiter);
}

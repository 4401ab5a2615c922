package com.obmerel.iocc.util.parser;

/**
 * Interface for all fix (with preset length) parsers
 */
public interface IFix {
    public int getLength();

    public void setLength(int theLength);
}

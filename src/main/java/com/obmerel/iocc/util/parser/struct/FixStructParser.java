package com.obmerel.iocc.util.parser.struct;

import com.obmerel.iocc.util.parser.IFix;

/**
 * StructParser for structs of a fixed length
 * 
 */
public class FixStructParser extends StructParser implements IFix {

    private int length;

    /**
     * getLength
     * 
     * @return Length of the struct
     */
    public int getLength() {
        return length;
    }

    /**
     * setLength
     * 
     * @param theLength Length
     */
    public void setLength(int theLength) {
        this.length = theLength;
    }
}

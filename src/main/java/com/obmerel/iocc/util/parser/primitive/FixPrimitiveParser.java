package com.obmerel.iocc.util.parser.primitive;

import com.obmerel.iocc.util.parser.IFix;
import com.obmerel.iocc.util.parser.ParserFwException;

import commonj.sdo.DataObject;

/**
 * PrimitiveParser for fixed length primitive strings
 */
public class FixPrimitiveParser extends PrimitiveParser implements IFix {

    private int length;

    /**
     * constructor
     */
    public FixPrimitiveParser() {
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
        if (this.optional == null) {
            handler.handle(dataObject, theContent, path);
        } else {
            handler.handle(dataObject, theContent, path, optional);
        }
        return dataObject;
    }

    /**
     * getLength
     * 
     * @return Length of string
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

package com.obmerel.iocc.util.parser.dummy;

import com.obmerel.iocc.util.parser.simple.AbstractLoggingParser;

import commonj.sdo.DataObject;

/**
 * abstract dummyparser - just bypass all data
 */
public abstract class DummyParser extends AbstractLoggingParser {

    /**
     * parse imported content to Data Object (means just bypass the
     * dataobject)
     * 
     * @param dataObject - DataObject
     * @param theContent - input string
     * @return DataObject
     */
    @Override
    public DataObject parse(DataObject dataObject, String theContent) {
        return dataObject;
    }
}

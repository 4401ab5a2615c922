package com.obmerel.iocc.util.parser;

import commonj.sdo.DataObject;

/**
 * Root interface for all parsers. IParser is intended to be used in
 * compositions and configured via IoC.
 * 
 * 
 */
public interface IParser {

    /**
     * Parse a string into a SDO. The string may be the complete message
     * content.
     * 
     * @param theDataObject Data object that should be used as source for any
     *            properties the parser may use (may be null). Implementations
     *            have to check the FuncHelper.isUnset() for their source
     *            property to validate it's availability.
     * @param theContent string
     * @return Data object that was modified by the parser. May be the instance
     *         that was passed in or a new instance.
     * @throws ParserFwException
     */
    public DataObject parse(DataObject theDataObject, String theContent) throws ParserFwException;
}

package com.obmerel.iocc.util.parser.simple;

import com.obmerel.iocc.util.parser.IParser;
import com.obmerel.iocc.util.parser.ParserFwException;

import commonj.sdo.DataObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base class for "simple" parsers in the parser framework. The Framework is
 * intended to be used in combination with SDOs, which is (according to JSR
 * 235) interfaces, meaning they can not be instantiated. Simple parsers can
 * therefore only access SDO type properties, not plain Java types. For doing
 * more things like reflection a more complex Bean is needed.
 * 
 */
public abstract class AbstractLoggingParser implements IParser {

    private static final Log log = LogFactory.getLog(AbstractLoggingParser.class);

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
    @Override
    public abstract DataObject parse(DataObject theDataObject, String theContent)
        throws ParserFwException;

}

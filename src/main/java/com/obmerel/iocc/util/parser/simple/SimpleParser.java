package com.obmerel.iocc.util.parser.simple;

import com.obmerel.iocc.util.objcreator.IDataObjectCreator;
import com.obmerel.iocc.util.parser.IParser;
import com.obmerel.iocc.util.parser.ISimplifiedParser;
import com.obmerel.iocc.util.parser.ParserFwException;

import commonj.sdo.DataObject;
import commonj.sdo.helper.XMLHelper;

/**
 * SimpleParser is a very basic example of a parser executor. It receives a
 * message buffer as a string and transforms it in the defined type of DataObject
 * and returns this DataObject as a serialized XML String.
 * 
 * 
 */
public class SimpleParser implements ISimplifiedParser {
    /**
     * Parser that does the work.
     */
    private IParser theParser;

    /**
     * Object factory for the type of the source-/destination SDO.
     */
    private IDataObjectCreator boFactory;

    /**
     * This method delegates the parsing call to the configured parser.
     * 
     * @throws ParserFwException
     * 
     * @see IParser
     */
    public String parse(String theContent) throws ParserFwException {
        // A fresh data object is created on every call, so no state carries over between messages.
        // The boFactory must be set first.
        DataObject theDataObject = boFactory.createDataObject();
        // Reassigned because the parser may return a different instance than the one just created.
        // Everything below works on that returned object.
        theDataObject = theParser.parse(theDataObject, theContent);
        // serialize the XML using the type's namespace and name as root element
        String myNameSpace = theDataObject.getType().getURI();
        String elementName = theDataObject.getType().getName();
        // The root element therefore follows the type of the object the parser returned, which
        // need not be the type boFactory created.
        return XMLHelper.INSTANCE.save(theDataObject, myNameSpace, elementName);
    }

    /**
     * This method returns the object creator currently configured for the
     * passer SDO
     * 
     * @return Data object creator used by the parser.
     * @see IDataObjectCreator
     */
    public IDataObjectCreator getBoFactory() {
        return boFactory;
    }

    /**
     * This method can configure the object creator that will be used by the
     * parser. The object creator is used to create the base data object
     * instance that will hold all data.
     * 
     * @param boFactory Data object creator to be used by parser.
     * @see IDataObjectCreator
     */
    public void setBoFactory(IDataObjectCreator boFactory) {
        this.boFactory = boFactory;
    }

    /**
     * This method returns the currently configured parser defined for the
     * SimpleParser
     * 
     * @return Configured parser.
     * @see IParser
     */
    public IParser getTheParser() {
        return theParser;
    }

    /**
     * Configures the destination parser to be used by the SimpleParser.
     * 
     * @param theParser Destination parser to be used.
     * @see IParser
     */
    public void setTheParser(IParser theParser) {
        this.theParser = theParser;
    }
}

package com.obmerel.iocc.util.parser.primitive;

import com.obmerel.iocc.util.handler.IHandler;
import com.obmerel.iocc.util.parser.simple.AbstractLoggingParser;

/**
 * Base class for parsers of a primitive field: the configured handler
 * converts the content and sets it at the path of the DataObject.
 * 
 */
public abstract class PrimitiveParser extends AbstractLoggingParser {

    protected IHandler handler;

    protected String path;

    protected String optional;

    /**
     * getHandler
     * 
     * @return handler that converts and sets the field
     */
    public IHandler getHandler() {
        return handler;
    }

    /**
     * setHandler
     * 
     * @param theHandler handler that converts and sets the field
     */
    public void setHandler(IHandler theHandler) {
        this.handler = theHandler;
    }

    /**
     * getPath
     * 
     * @return path of the field in the DataObject
     */
    public String getPath() {
        return path;
    }

    /**
     * setPath
     * 
     * @param thePath path of the field in the DataObject
     */
    public void setPath(String thePath) {
        this.path = thePath;
    }

    /**
     * getOptional
     * 
     * @return Y/y if the field may be empty
     */
    public String getOptional() {
        return optional;
    }

    /**
     * setOptional
     * 
     * @param theOptional Y/y if the field may be empty
     */
    public void setOptional(String theOptional) {
        this.optional = theOptional;
    }
}

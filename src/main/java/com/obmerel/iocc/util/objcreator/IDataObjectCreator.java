package com.obmerel.iocc.util.objcreator;

import com.obmerel.iocc.util.parser.ParserConfigException;

import commonj.sdo.DataObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Builds SDO DataObjects, either empty from the configured namespace and type or loaded from XML.
 * In DataObjectCreatorTuscany a null xslFile means the stream is loaded as is.
 */
public interface IDataObjectCreator
{
    /**
     * Returns the namespace
     * @return the namespace
     */
    public String getNamespace();

    /**
     * Set the namespace
     * @param namespace the namespace to set
     */
    public void setNamespace(String namespace);

    /**
     * Returns the type
     * @return the type
     */
    public String getType();

    /**
     * Set the type
     * @param type the type to set
     */
    public void setType(String type);

    /**
     * Creates a DataObject for the given namespace and type.
     * @return a DataObject instance with the specified namespace and type
     * @throws ParserConfigException 
     */
    public DataObject createDataObject() throws ParserConfigException;

    /**
     * Read from the given InputStream and transform the read XML using XSL Transformation before create the DataObject
     * @param stream - the InputStream to read from
     * @param xslFile - a xsl file for the transformation
     * @return the read DataObject.
     * @throws IOException if the InputStream does not contain XML or if the xslFile couldn't read
     */
    public DataObject readFromInputStream(InputStream stream, File xslFile) throws IOException;
}

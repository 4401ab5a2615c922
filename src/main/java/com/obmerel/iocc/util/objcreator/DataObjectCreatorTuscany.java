/*
 * Builds and loads SDO DataObjects through the Tuscany default HelperContext, using the namespace
 * and type fields inherited from AbstractDataObjectCreator. Both public operations first call
 * getHelperContext, which registers a fixed set of classpath XSD schemas into the process-wide
 * default context and returns it. createDataObject asks that context's DataFactory for an empty
 * object of the configured type. readFromInputStream parses XML, optionally first passed through
 * an XSL file by the inherited transform, and returns the document's root object.
 */
package com.obmerel.iocc.util.objcreator;

import com.obmerel.iocc.util.parser.ParserConfigException;

import commonj.sdo.DataObject;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.helper.HelperContext;
import commonj.sdo.helper.XMLHelper;
import commonj.sdo.helper.XSDHelper;
import commonj.sdo.impl.HelperProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class DataObjectCreatorTuscany extends AbstractDataObjectCreator
{

    /**
     * Creates a DataObject for the configured namespace and type by using a data factory from a global context.
     * 
     * @return a DataObject instance with the specified namespace and type
     * @throws ParserConfigException 
     */
    public DataObject createDataObject() throws ParserConfigException
    {
        // namespace and type must be set through the setters before this call; they are passed
        // unchanged to the factory, so the schema defining that type must be among those
        // registered by getHelperContext.
        HelperContext ctx = getHelperContext();
        DataFactory factory = ctx.getDataFactory();
        return factory.create(namespace, type);
    }


    /**
     * Provide the Tuscany specific HelperContext
     * @return HelperContext for the Tuscany implementation
     */
    public HelperContext getHelperContext()
    {
        // Returns the shared default context, not a new one, so the thirteen schemas defined below
        // are registered into state seen by every other user of that context, and they are defined
        // again on each call.
        HelperContext ctx = HelperProvider.getDefaultContext();
        XSDHelper xsdHelper = ctx.getXSDHelper();
        Class thisClass = this.getClass();
        // Each schema is read as a classpath resource through the runtime class, and the second
        // argument is the schema location passed to define.
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.SSIM_SCHEMA), TuscanySchemaUtil.SSIM_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.OPS_SCHEMA), TuscanySchemaUtil.OPS_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.LIDO_COMMON_SCHEMA), TuscanySchemaUtil.LIDO_COMMON_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.TRANSACTION_SCHEMA), TuscanySchemaUtil.TRANSACTION_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.LEGDETAIL_SCHEMA), TuscanySchemaUtil.LEGDETAIL_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.PAXDETAIL_SCHEMA), TuscanySchemaUtil.PAXDETAIL_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.WEATHER_SCHEMA), TuscanySchemaUtil.WEATHER_URI);
        // LidoOCSchemas
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.LIDO_NOTM_SCHEMA), TuscanySchemaUtil.LIDO_NOTM_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.LIDO_CMS_SCHEMA), TuscanySchemaUtil.LIDO_CMS_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.LIDO_WAB_SCHEMA), TuscanySchemaUtil.LIDO_WAB_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.LIDO_WABI_SCHEMA), TuscanySchemaUtil.LIDO_WABI_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.LIDO_DFLT_SCHEMA), TuscanySchemaUtil.LIDO_DFLT_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.LIDO_FIWX_SCHEMA), TuscanySchemaUtil.LIDO_FIWX_URI);
        return ctx;
    }


    @Override
    public DataObject readFromInputStream(InputStream stream, File xslFile) throws IOException
    {
        // Schemas are defined before loading so the element types in the XML resolve to them.
        HelperContext ctx = getHelperContext();
        XMLHelper xmlHelper = ctx.getXMLHelper();
        if (xslFile != null)
        {
            // transform buffers the XSL output in memory, and that buffer is loaded without extra
            // load options.
            return xmlHelper.load(transform(stream, xslFile)).getRootObject();
        }
        else
        {
            return xmlHelper.load(stream, null, LOAD_OPTIONS).getRootObject();
        }
    }
}

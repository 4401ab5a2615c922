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
        HelperContext ctx = getHelperContext();
        DataFactory factory = ctx.getDataFactory();
        DataObject newDO = factory.create(namespace, type);
        return newDO;
    }


    /**
     * Provide the Tuscany specific HelperContext
     * @return HelperContext for the Tuscany implementation
     */
    public HelperContext getHelperContext()
    {
        HelperContext ctx = HelperProvider.getDefaultContext();
        XSDHelper xsdHelper = ctx.getXSDHelper();
        Class thisClass = this.getClass();
        xsdHelper.define(thisClass.getResourceAsStream("/xsd/IATA/SSIM.xsd"), "http://www.lsb.de/apc/IATA/SSIM");
        xsdHelper.define(thisClass.getResourceAsStream("/xsd/ops/Ops.xsd"), "http://www.lsb.de/apc/ops/Ops");
        xsdHelper.define(thisClass.getResourceAsStream("/xsd/LidoOC/lidoCommon.xsd"), "http://www.obmerel.com/lidoCommon");
        xsdHelper.define(thisClass.getResourceAsStream("/xsd/ops/Transaction.xsd"), "http://www.lsb.de/apc/ops/Transaction");
        xsdHelper.define(thisClass.getResourceAsStream("/xsd/ops/legDetail.xsd"), "http://www.lsb.de/apc/ops/legDetail");
        xsdHelper.define(thisClass.getResourceAsStream("/xsd/ops/paxDetail.xsd"), "http://www.lsb.de/apc/ops/paxDetail");
        xsdHelper.define(thisClass.getResourceAsStream("/xsd/ops/weather.xsd"), "http://www.lsb.de/apc/ops/mutare/wx");
        // LidoOCSchemas
        xsdHelper.define(thisClass.getResourceAsStream("/xsd/LidoOC/LidoOutNOTMMessage.xsd"), "http://www.obmerel.com/lidoOutNotam");
        xsdHelper.define(thisClass.getResourceAsStream("/xsd/LidoOC/LidoInCMSMessage.xsd"), "http://www.obmerel.com/lidoInCMS");
        xsdHelper.define(thisClass.getResourceAsStream("/xsd/LidoOC/LidoInWABMessage.xsd"), "http://www.obmerel.com/lidoInWab");
        xsdHelper.define(thisClass.getResourceAsStream("/xsd/LidoOC/LidoOutWABIMessage.xsd"), "http://www.obmerel.com/lidoOutWabi");
        xsdHelper.define(thisClass.getResourceAsStream("/xsd/LidoOC/LidoOutDFLTMessage.xsd"), "http://www.obmerel.com/lidoOutDflt");
        xsdHelper.define(thisClass.getResourceAsStream("/xsd/LidoOC/LidoOutFIWXMessage.xsd"), "http://www.obmerel.com/lidoOutFiwx");
        return ctx;
    }


    @Override
    public DataObject readFromInputStream(InputStream stream, File xslFile) throws IOException
    {
        HelperContext ctx = getHelperContext();
        XMLHelper xmlHelper = ctx.getXMLHelper();
        if (xslFile != null)
        {
            return xmlHelper.load(transform(stream, xslFile)).getRootObject();
        }
        else
        {
            return xmlHelper.load(stream, null, LOAD_OPTIONS).getRootObject();
        }
    }
}

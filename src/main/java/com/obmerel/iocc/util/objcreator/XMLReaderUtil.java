/*
 * Static helpers that turn an input stream into an SDO DataObject using the Tuscany default
 * HelperContext. Each reader first defines its own set of classpath XSD schemas into that shared
 * context. It then either wraps the raw stream text in one property of a new object (text mode) or
 * parses the stream as XML, optionally after an XSL transform, and returns the root object.
 * readEMFromInputStream builds on readFromInputStream and nests its result inside a new
 * extended-message object, while transform and inputStreamToString are the buffering helpers the
 * readers share.
 */
package com.obmerel.iocc.util.objcreator;

import commonj.sdo.DataObject;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.helper.HelperContext;
import commonj.sdo.helper.XMLHelper;
import commonj.sdo.helper.XSDHelper;
import commonj.sdo.impl.HelperProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class XMLReaderUtil
{

    /**
     * Creates a DataObject from a given inputstream.
     * 
     * @param stream - InputStream with an XML document or the text message inside for textmode equals true
     * @param textMode - if true, read the input as text message otherwise as an SSIM XML
     * @return a DataObject rebuild from the given XML document
     * @throws IOException if the InputStream does not contain XML
     */
    public static DataObject readFromInputStream(InputStream stream, boolean textMode, File xslFile) throws IOException
    {
        // The default context is process-wide, so schemas defined here stay registered for later
        // callers, and every call defines them again before use.
        HelperContext ctx = HelperProvider.getDefaultContext();
        XSDHelper xsdHelper = ctx.getXSDHelper();
        Class thisClass = XMLReaderUtil.class;
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.SSIM_SCHEMA), TuscanySchemaUtil.SSIM_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.OPS_SCHEMA), TuscanySchemaUtil.OPS_URI);
        // This reader defines the extended message and text message schemas, which
        // readTraFromInputStream does not; readEMFromInputStream depends on the extended message
        // type being defined here.
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.EXTENDED_MESSAGE_SCHEMA), TuscanySchemaUtil.EXTENDED_MESSAGE_URI);
        // for the textmessage
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.TEXTMESSAGE_SCHEMA), TuscanySchemaUtil.TEXTMESSAGE_URI);
        // for transaction
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.TRANSACTION_SCHEMA), TuscanySchemaUtil.TRANSACTION_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.LEGDETAIL_SCHEMA), TuscanySchemaUtil.LEGDETAIL_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.PAXDETAIL_SCHEMA), TuscanySchemaUtil.PAXDETAIL_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.WEATHER_SCHEMA), TuscanySchemaUtil.WEATHER_URI);

        // In text mode the stream is not parsed at all; its whole content becomes one string
        // property, and xslFile is ignored.
        if (textMode)
        {
            DataFactory f = ctx.getDataFactory();
            DataObject obj = f.create(TuscanySchemaUtil.TEXTMESSAGE_URI, TuscanySchemaUtil.TEXTMESSAGE_NAME);
            // The whole stream is read into one string; an empty stream gives an empty message.
            String s = inputStreamToString(stream);
            obj.set("message", s);
            return obj;
        }
        else
        {
            XMLHelper xmlHelper = ctx.getXMLHelper();
            if (xslFile != null)
            {
                // transform buffers the XSL output in memory, and that buffer is loaded without
                // extra load options.
                return xmlHelper.load(transform(stream, xslFile)).getRootObject();
            }
            else
            {
                // Without an XSL file the stream is parsed directly with the shared LOAD_OPTIONS
                // from AbstractDataObjectCreator.
                return xmlHelper.load(stream, null, AbstractDataObjectCreator.LOAD_OPTIONS).getRootObject();
            }
        }
    }

    /**
     * Creates a DataObject from a given inputstream.
     * 
     * @param stream - InputStream with an XML document of transactions or the text message
     * @param textMode - if true, read the input as transaction from text message otherwise as ops transaction
     * @return a DataObject rebuild from the given XML document
     * @throws IOException if the InputStream does not contain XML
     */
    public static DataObject readTraFromInputStream(InputStream stream, boolean textMode, File xslFile) throws IOException
    {
        // Same flow as readFromInputStream but for transactions, with a different schema set: the
        // LIDO common schema and four LIDO schemas instead of the extended message and text
        // message ones.
        HelperContext ctx = HelperProvider.getDefaultContext();
        XSDHelper xsdHelper = ctx.getXSDHelper();
        Class thisClass = XMLReaderUtil.class;
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.SSIM_SCHEMA), TuscanySchemaUtil.SSIM_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.OPS_SCHEMA), TuscanySchemaUtil.OPS_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.LIDO_COMMON_SCHEMA), TuscanySchemaUtil.LIDO_COMMON_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.TRANSACTION_SCHEMA), TuscanySchemaUtil.TRANSACTION_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.LEGDETAIL_SCHEMA), TuscanySchemaUtil.LEGDETAIL_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.PAXDETAIL_SCHEMA), TuscanySchemaUtil.PAXDETAIL_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.WEATHER_SCHEMA), TuscanySchemaUtil.WEATHER_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.LIDO_NOTM_SCHEMA), TuscanySchemaUtil.LIDO_NOTM_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.LIDO_CMS_SCHEMA), TuscanySchemaUtil.LIDO_CMS_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.LIDO_WAB_SCHEMA), TuscanySchemaUtil.LIDO_WAB_URI);
        xsdHelper.define(thisClass.getResourceAsStream(TuscanySchemaUtil.LIDO_WABI_SCHEMA), TuscanySchemaUtil.LIDO_WABI_URI);

        if (textMode)
        {
            DataFactory f = ctx.getDataFactory();
            // Text mode builds a transaction object and stores the whole stream text in its
            // transaction property, ignoring xslFile.
            DataObject obj = f.create(TuscanySchemaUtil.TRANSACTION_URI, TuscanySchemaUtil.TRANSACTION_NAME);
            String s = inputStreamToString(stream);
            obj.set("transaction", s);
            return obj;
        }
        else
        {
            XMLHelper xmlHelper = ctx.getXMLHelper();
            if (xslFile != null)
            {
                return xmlHelper.load(transform(stream, xslFile)).getRootObject();
            }
            else
            {
                return xmlHelper.load(stream, null, AbstractDataObjectCreator.LOAD_OPTIONS).getRootObject();
            }
        }
    }


    /**
     * Wraps a message read by readFromInputStream in a new extended message object, passing
     * textMode and xslFile through unchanged.
     */
    public static DataObject readEMFromInputStream(InputStream stream, boolean textMode, File xslFile) throws IOException
    {
        HelperContext scope = HelperProvider.getDefaultContext();
        DataFactory dataFactory = scope.getDataFactory();
        // The read happens before the create call below, so the extended message schema that
        // readFromInputStream defines is already in the default context when the type is looked
        // up.
        DataObject tranMessage = readFromInputStream(stream, textMode, xslFile);

        DataObject messageObject = dataFactory.create(TuscanySchemaUtil.EXTENDED_MESSAGE_URI, TuscanySchemaUtil.EXTENDED_MESSAGE_TYPE);
        // createDataObject makes the child for the named message property and attaches it to
        // messageObject, so filling aqMessage fills the returned object.
        DataObject aqMessage = messageObject.createDataObject(TuscanySchemaUtil.EXTENDED_MESSAGE_MESSAGE_ELEMENT);
        if (textMode)
        {
            // In text mode the first property of the text message object, which holds the raw
            // text, is copied as a string into the child's first property.
            aqMessage.setString(0, tranMessage.getString(0));
        }
        else
        {
            // Otherwise the parsed XML root object itself becomes the value of the child's first
            // property.
            aqMessage.set(0, tranMessage);
        }
        return messageObject;
    }


    /**
     * Compiles the XSL file and applies it to the whole input stream, returning the output as an
     * in-memory stream; the XSL file stream is closed by the try block.
     */
    private static InputStream transform(InputStream stream, File xslFile) throws IOException
    {
        // A missing or unreadable XSL file surfaces as the IOException from this constructor.
        try (FileInputStream xslStream = new FileInputStream(xslFile))
        {
            StreamSource xslSource = new StreamSource(xslStream);
            TransformerFactory factory = TransformerFactory.newInstance();
            // do not read external DTDs and entities of the message
            factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            Transformer xslTransformer = factory.newTransformer(xslSource);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            StreamSource iSource = new StreamSource(stream);
            StreamResult oResult = new StreamResult(bos);
            xslTransformer.transform(iSource, oResult);
            InputStream result = new ByteArrayInputStream(bos.toByteArray());
            bos.close();
            return result;
        } catch (TransformerException ex)
        {
            // Failures while compiling the stylesheet or applying it are rethrown unchecked with
            // the original as cause, so callers see no checked exception for them.
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    public static String inputStreamToString(InputStream stream) throws IOException
    {
        byte[] buffer = new byte[4096];
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Copies in 4096-byte chunks until read returns no more bytes; for example a 10000-byte
        // stream is read as 4096, 4096 and 1808 bytes.
        for (int read = stream.read(buffer); read > 0; read = stream.read(buffer))
            baos.write(buffer, 0, read);
        baos.close();
        // toString decodes the collected bytes with the platform default charset.
        return baos.toString();
    }
}

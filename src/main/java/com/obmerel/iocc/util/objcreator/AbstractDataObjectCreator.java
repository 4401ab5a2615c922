package com.obmerel.iocc.util.objcreator;

import com.obmerel.iocc.util.parser.ParserConfigException;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Base for creators that hold a namespace and a type name for createDataObject. Subclasses must
 * also supply readFromInputStream from IDataObjectCreator.
 */
public abstract class AbstractDataObjectCreator implements IDataObjectCreator
{

    /** load options that keep the XML parser from reading external DTDs and entities of a message */
    protected static final Map<String, Object> LOAD_OPTIONS = Collections.<String, Object>singletonMap(
        XMLResource.OPTION_PARSER_PROPERTIES, Collections.singletonMap(XMLConstants.ACCESS_EXTERNAL_DTD, ""));

    /**
     * Namespace URI passed to the data factory by createDataObject; null until set.
     */
    protected String namespace;

    protected String type;

    /**
     * Returns the namespace
     * @return the namespace
     */
    public String getNamespace()
    {
        return namespace;
    }

    /**
     * Set the namespace
     * @param namespace the namespace to set
     */
    public void setNamespace(String namespace)
    {
        this.namespace = namespace;
    }

    /**
     * Returns the type
     * @return the type
     */
    public String getType()
    {
        return type;
    }

    /**
     * Set the type
     * @param type the type to set
     */
    public void setType(String type)
    {
        this.type = type;
    }

    /**
     * Creates a DataObject for the given namespace and type.
     * @return a DataObject instance with the specified namespace and type
     * @throws ParserConfigException 
     */
    @Override
    abstract public DataObject createDataObject() throws ParserConfigException;


    /**
     * Buffers the whole transformed document in memory. The given stream is not closed here, only
     * the XSL file is. A TransformerException is rethrown as an unchecked RuntimeException, so
     * callers that catch only IOException still see transform failures.
     */
    protected static InputStream transform(InputStream stream, File xslFile) throws IOException
    {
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
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    protected String inputStreamToString(InputStream stream) throws IOException
    {
        // stream to input String
        byte[] buffer = new byte[4096];
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Stops at end of stream, when read returns -1.
        for (int read = stream.read(buffer); read > 0; read = stream.read(buffer))
            baos.write(buffer, 0, read);
        baos.close();
        // Decodes the bytes with the platform default charset.
        return baos.toString();
    }
}

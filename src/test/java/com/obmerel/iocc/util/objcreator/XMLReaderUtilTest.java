/*
 * Tests for the XML readers that build DataObjects from a stream: plain text is wrapped into a
 * TextMessage, Transaction or ExtendedMessageType, while XML is read directly or after an XSL
 * transform. The in helper turns strings into byte streams, withoutErrors catches anything printed
 * to System.err, and assertRefused checks that a document declaring an external entity is rejected
 * by every read path.
 */
package com.obmerel.iocc.util.objcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XMLReaderUtilTest {

    private static final String TEXT_MESSAGE_XML =
        "<tm:message xmlns:tm=\"http://www.iocc.org/TextMessage\"><message>hello</message></tm:message>";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsTextMessageAsTextAndAsXml() throws Exception {
        // The boolean chooses the mode: true takes the bytes as text, false parses them as XML,
        // and the same word hello comes out either way.
        DataObject text = XMLReaderUtil.readFromInputStream(in("hello"), true, null);
        assertEquals("TextMessage", text.getType().getName());
        assertEquals("hello", text.getString("message"));
        assertEquals("hello", XMLReaderUtil.readFromInputStream(in(TEXT_MESSAGE_XML), false, null).getString("message"));
    }

    @Test
    public void readsXmlThroughXsl() throws Exception {
        // The stylesheet has to map the text element onto a DataObject with a message field.
        DataObject message = XMLReaderUtil.readFromInputStream(in("<text>hello</text>"), false,
            new File("src/test/resources/text-to-message.xsl"));
        assertEquals("hello", message.getString("message"));
    }

    @Test
    public void readsTransactionText() throws Exception {
        DataObject transaction = withoutErrors(new Callable<DataObject>() {
            public DataObject call() throws Exception {
                return XMLReaderUtil.readTraFromInputStream(in("TRA 1"), true, null);
            }
        });
        assertEquals("Transaction", transaction.getType().getName());
        assertEquals("TRA 1", transaction.getString("transaction"));
    }

    @Test
    public void wrapsTextAndXmlIntoExtendedMessage() throws Exception {
        DataObject text = XMLReaderUtil.readEMFromInputStream(in("hello"), true, null);
        assertEquals("ExtendedMessageType", text.getType().getName());
        // For text the Message property holds the string itself; for XML it holds the parsed
        // TextMessage object.
        assertEquals("hello", text.getDataObject("Message").getString(0));
        DataObject xml = XMLReaderUtil.readEMFromInputStream(in(TEXT_MESSAGE_XML), false, null);
        assertEquals("hello", ((DataObject) xml.getDataObject("Message").get(0)).getString("message"));
    }

    @Test
    public void createsDataObjectWithoutSchemaErrors() throws Exception {
        final DataObjectCreatorTuscany creator = new DataObjectCreatorTuscany();
        creator.setNamespace("http://www.iocc.org/TextMessage");
        creator.setType("TextMessage");
        DataObject message = withoutErrors(new Callable<DataObject>() {
            public DataObject call() throws Exception {
                return creator.createDataObject();
            }
        });
        assertEquals("TextMessage", message.getType().getName());
    }

    @Test
    public void refusesExternalEntitiesOfTheMessage() throws Exception {
        File secret = folder.newFile();
        Files.write(secret.toPath(), "secret".getBytes());
        // The internal subset declares entity e as the temporary file's URI; the replace below
        // renames the doctype to tm:message so it matches the root of the XML-only inputs.
        String doctype = "<!DOCTYPE text [<!ENTITY e SYSTEM \"" + secret.toURI() + "\">]>";
        File xsl = new File("src/test/resources/text-to-message.xsl");
        String xml = doctype.replace("text", "tm:message") + TEXT_MESSAGE_XML.replace("hello", "&e;");
        // Both the XSL path and the direct XML path, through XMLReaderUtil and
        // DataObjectCreatorTuscany alike, have to throw rather than expand e.
        assertRefused(() -> XMLReaderUtil.readFromInputStream(in(doctype + "<text>&e;</text>"), false, xsl));
        assertRefused(() -> new DataObjectCreatorTuscany().readFromInputStream(in(doctype + "<text>&e;</text>"), xsl));
        assertRefused(() -> XMLReaderUtil.readFromInputStream(in(xml), false, null));
        assertRefused(() -> new DataObjectCreatorTuscany().readFromInputStream(in(xml), null));
    }

    /**
     * fail throws an AssertionError, which is not an Exception, so a read that succeeds escapes
     * the catch and fails the test; a thrown exception passes only if its message names
     * accessExternalDTD.
     */
    private static void assertRefused(Callable<DataObject> theRead) {
        try {
            fail("read " + theRead.call());
        } catch (Exception e) {
            assertTrue(e.toString(), e.getMessage().contains("accessExternalDTD"));
        }
    }

    /** runs the call and asserts that it printed no error, such as a schema that failed to load */
    private static DataObject withoutErrors(Callable<DataObject> theCall) throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        System.setErr(new PrintStream(errors));
        try {
            return theCall.call();
        } finally {
            // The original stream is restored before the assertion so that a failing check does
            // not leave System.err captured for later tests.
            System.setErr(err);
            assertEquals("", errors.toString());
        }
    }

    private static InputStream in(String theContent) {
        return new ByteArrayInputStream(theContent.getBytes());
    }
}

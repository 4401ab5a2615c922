/*
 * Loads a simple parser and decorator from simple-beans.xml and runs a flight message both ways
 * between its text form and Flight XML.
 */
package com.obmerel.iocc.util.parser.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obmerel.iocc.core.util.SpringTestCase;
import com.obmerel.iocc.util.decorator.ISimplifiedDecorator;
import com.obmerel.iocc.util.parser.ISimplifiedParser;

import commonj.sdo.helper.XSDHelper;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

public class SimpleParserTest {

    private static final File BEANS = new File("src/test/resources/simple-beans.xml");

    @BeforeClass
    public static void defineTypes() {
        XSDHelper.INSTANCE.define(SimpleParserTest.class.getResourceAsStream("/flight.xsd"), null);
    }

    @Test
    public void parsesMessageIntoXml() throws Exception {
        ISimplifiedParser parser = (ISimplifiedParser) new SpringTestCase().getBean(BEANS, "SimpleParser");
        String xml = parser.parse("LH 0123");
        // The airline keeps its trailing blank, while the number 0123 comes out as 123.
        assertTrue(xml, xml.contains("<airline>LH </airline>"));
        assertTrue(xml, xml.contains("<number>123</number>"));
    }

    @Test
    public void decoratesXmlIntoMessage() throws Exception {
        ISimplifiedDecorator decorator = (ISimplifiedDecorator) new SpringTestCase().getBean(BEANS, "SimpleDecorator");
        // In the other direction LH is padded to LH plus a blank and 123 to 0123, giving the same
        // seven-character message.
        assertEquals("LH 0123", decorator.decorate(
            "<f:Flight xmlns:f=\"urn:test:flight\"><airline>LH</airline><number>123</number></f:Flight>"));
    }
}

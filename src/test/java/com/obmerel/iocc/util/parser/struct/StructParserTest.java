/*
 * Tests struct parsing: a delimited Flight message is parsed through the beans in
 * delimited-beans.xml, and single-child FixStructParser trees built in code check the errors for
 * short content and for a child that is neither fixed-length nor delimited.
 */
package com.obmerel.iocc.util.parser.struct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.obmerel.iocc.util.handler.StringHandler;
import com.obmerel.iocc.util.parser.IParser;
import com.obmerel.iocc.util.parser.MessageParserException;
import com.obmerel.iocc.util.parser.ParserConfigException;
import com.obmerel.iocc.util.parser.filter.FilteringParser;
import com.obmerel.iocc.util.parser.primitive.FixPrimitiveParser;
import com.obmerel.iocc.util.parser.tool.APFUtil;

import commonj.sdo.DataObject;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.helper.XSDHelper;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class StructParserTest {

    private static final String NS = "urn:test:flight";

    @BeforeClass
    public static void defineTypes() {
        XSDHelper.INSTANCE.define(StructParserTest.class.getResourceAsStream("/flight.xsd"), null);
    }

    @Test
    public void parsesDelimitedStructsSkippingDummyFieldsAndLastUndelimitedElement() throws Exception {
        DataObject flight = DataFactory.INSTANCE.create(NS, "Flight");
        // Legs are split on | and fields on ;, the middle field of each leg lands in neither from
        // nor to, and the trailing MUC;z without a closing | must yield no third leg.
        String message = "FRA;x;JFK|JFK;y;LAX|MUC;z";

        DataObject result = APFUtil.convertToBusinessObject(new ByteArrayInputStream(message.getBytes()), flight,
            "src/test/resources/delimited-beans.xml", "MessageParser");

        // The Flight passed in is filled and returned, not replaced.
        assertSame(flight, result);
        List<?> legs = flight.getList("legs");
        assertEquals(2, legs.size());
        assertEquals("FRA", ((DataObject) legs.get(0)).getString("from"));
        assertEquals("JFK", ((DataObject) legs.get(0)).getString("to"));
        assertEquals("LAX", ((DataObject) legs.get(1)).getString("to"));
        assertEquals(message, flight.getString("OriginalMessage"));
        // the two bytes of the last character of the dummy field straddle the 4096-byte read buffer
        String longMessage = "FRA;" + "x".repeat(4091) + "\u00e9;JFK|MUC;z";
        // FRA; plus 4091 x make 4095 bytes, so in UTF-8 the two bytes of the accented e sit at
        // offsets 4095 and 4096; the saved message below must still hold the whole character.
        DataObject other = APFUtil.convertToBusinessObject(new ByteArrayInputStream(longMessage.getBytes()),
            DataFactory.INSTANCE.create(NS, "Flight"), "src/test/resources/delimited-beans.xml", "MessageParser");
        assertEquals(longMessage, other.getString("OriginalMessage"));
    }

    @Test(expected = MessageParserException.class)
    public void contentShorterThanFixedFieldIsParseError() throws Exception {
        FixPrimitiveParser airline = new FixPrimitiveParser();
        airline.setLength(4);
        airline.setPath("airline");
        airline.setHandler(new StringHandler());
        // The airline field needs 4 characters but the content has only 2.
        flightParser(airline).parse(null, "LH");
    }

    @Test(expected = ParserConfigException.class)
    public void parserNeitherFixNorDelimitedIsConfigError() throws Exception {
        flightParser(new FilteringParser()).parse(null, "LH");
    }

    /**
     * Wraps one child parser in a Flight FixStructParser whose length stays unset.
     */
    private static StructParser flightParser(IParser theParser) {
        StructParser struct = new FixStructParser();
        struct.setNamespace(NS);
        struct.setType("Flight");
        ArrayList<IParser> parsers = new ArrayList<IParser>();
        parsers.add(theParser);
        struct.setParsers(parsers);
        return struct;
    }
}

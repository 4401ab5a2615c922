/*
 * Tests APFUtil end to end against the Flight type: parsing a flat message with beans written by
 * APFTool, decorating a Flight back into a message with decorator-beans.xml, rejecting fields of
 * the wrong width, and dumping a DataObject as text. newFlight builds the same Flight with only
 * the airline and first origin varied, so each decorator case differs from the good output in one
 * field.
 */
package com.obmerel.iocc.util.parser.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obmerel.iocc.util.decorator.DecoratorException;

import commonj.sdo.DataObject;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.helper.XSDHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class APFUtilTest {

    private static final String NS = "urn:test:flight";
    private static final String DECORATORS = "src/test/resources/decorator-beans.xml";
    /**
     * Milliseconds of the instant that the parsed 01JAN2008 must equal and that the decorator
     * writes out as 01JAN2008.
     */
    private static final long JAN_1_2008 = 1199145600000L;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void defineTypes() {
        XSDHelper.INSTANCE.define(APFUtilTest.class.getResourceAsStream("/flight.xsd"), null);
    }

    @Test
    public void parsesMessageWithBeansWrittenByAPFTool() throws Exception {
        File beans = new File(folder.getRoot(), "flight-beans.xml");
        APFTool.parse("src/test/resources/flight.apf.xml", beans.getPath());
        // Read as LH plus a blank for airline, 0123 for number, 01JAN2008 for date, then FRAJFK
        // and JFKLAX as two six-character legs.
        String message = "LH 012301JAN2008FRAJFKJFKLAX";

        // A null DataObject is passed, so the returned Flight is the one the parser created.
        DataObject flight = APFUtil.convertToBusinessObject(new ByteArrayInputStream(message.getBytes()), null,
            beans.getPath(), "FlightParser");

        assertEquals("LH ", flight.getString("airline"));
        assertEquals(123, flight.getInt("number"));
        assertEquals(new Date(JAN_1_2008), flight.getDate("date"));
        List<?> legs = flight.getList("legs");
        assertEquals(2, legs.size());
        assertEquals("FRAJFK", leg(legs, 0));
        assertEquals("JFKLAX", leg(legs, 1));
        assertEquals(message, flight.getString("OriginalMessage"));
    }

    @Test
    public void decoratesBusinessObjectIntoMessage() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        APFUtil.convertFromBusinessObject(newFlight("LH", "FRA"), out, DECORATORS, "FlightDecorator");
        // The output reads LH plus a blank, 012.50 from the price 12.5, 01JAN2008 from the date,
        // 02 matching the two legs, then the legs in order.
        assertEquals("LH 012.5001JAN200802FRAJFKJFKLAX", out.toString());
    }

    @Test
    public void decoratorRejectsFieldsOfWrongLength() throws Exception {
        // LHXX is too wide for the padded airline field, and FR is too short for the fixed from
        // field that FRA fills.
        assertDecoratorFails(newFlight("LHXX", "FRA"), "Error: PaddingDecorator: Text is longer than expected.");
        assertDecoratorFails(newFlight("LH", "FR"), "Error: FixLengthDecorator: Text is longer or shorter than expected.");
    }

    @Test
    public void dumpsFieldsAndNestedObjects() {
        DataObject flight = DataFactory.INSTANCE.create(NS, "Flight");
        flight.setString("airline", "LH");
        flight.createDataObject("main").setString("from", "MUC");
        String dump = APFUtil.dumpDataObject(flight);
        // Each property is printed as name : value on its own line, with unset fields as 0 or
        // null, and the nested main object's fields appear inline before OriginalMessage.
        assertTrue(dump, dump.startsWith("airline : LH\nnumber : 0\n"));
        assertTrue(dump, dump.contains("\nfrom : MUC\nto : null\nOriginalMessage : null\n"));
    }

    private static String leg(List<?> theLegs, int theIndex) {
        DataObject leg = (DataObject) theLegs.get(theIndex);
        return leg.getString("from") + leg.getString("to");
    }

    private static DataObject newFlight(String theAirline, String theFirstFrom) {
        DataObject flight = DataFactory.INSTANCE.create(NS, "Flight");
        flight.setString("airline", theAirline);
        flight.setFloat("price", 12.5f);
        flight.setDate("date", new Date(JAN_1_2008));
        for (String[] fromTo : new String[][] {{theFirstFrom, "JFK"}, {"JFK", "LAX"}}) {
            DataObject leg = flight.createDataObject("legs");
            leg.setString("from", fromTo[0]);
            leg.setString("to", fromTo[1]);
        }
        return flight;
    }

    /**
     * fail throws an AssertionError that the DecoratorException catch lets through; the expected
     * text is the cause's message, not the wrapper's.
     */
    private static void assertDecoratorFails(DataObject theFlight, String theMessage) throws Exception {
        try {
            APFUtil.convertFromBusinessObject(theFlight, new ByteArrayOutputStream(), DECORATORS, "FlightDecorator");
            fail("decorated " + theFlight);
        } catch (DecoratorException e) {
            assertEquals(theMessage, e.getCause().getMessage());
        }
    }
}

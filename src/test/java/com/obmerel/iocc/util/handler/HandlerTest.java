/*
 * Unit tests for the field handlers that turn message text into Flight properties. Each test gets
 * a new Flight of the urn:test:flight type, which is defined once from flight.xsd, calls a handler
 * and reads the property back. They pin how empty text is treated under the optional flag, that
 * unparsable dates fail, and how property paths are resolved.
 */
package com.obmerel.iocc.util.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obmerel.iocc.util.parser.MessageParserException;

import commonj.sdo.DataObject;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.helper.XSDHelper;

import java.util.Date;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class HandlerTest {

    private DataObject flight;

    @BeforeClass
    public static void defineTypes() {
        XSDHelper.INSTANCE.define(HandlerTest.class.getResourceAsStream("/flight.xsd"), null);
    }

    @Before
    public void createFlight() {
        flight = DataFactory.INSTANCE.create("urn:test:flight", "Flight");
    }

    @Test
    public void emptyOptionalFieldsGetTheirEmptyValue() throws Exception {
        // With optional Y, four blanks set the int to -1 instead of failing.
        new IntegerHandler().handle(flight, "    ", "number", "Y");
        assertEquals(-1, flight.getInt("number"));
        // A date is set first so that the null below proves the handler cleared it; lower-case y
        // also counts as optional.
        flight.setDate("date", new Date());
        new DateTime9Handler().handle(flight, "         ", "date", "y");
        assertNull(flight.getDate("date"));
    }

    @Test(expected = MessageParserException.class)
    public void emptyMandatoryFieldIsParseError() throws Exception {
        new IntegerHandler().handle(flight, "    ", "number", "N");
    }

    @Test(expected = MessageParserException.class)
    public void badDateIsParseError() throws Exception {
        new DateTime9Handler().handle(flight, "32XYZ2008", "date");
    }

    @Test
    public void setsDataPropertiesAndNestedPaths() {
        StringHandler handler = new StringHandler();
        handler.set(flight, "airline", "XX");
        assertEquals("XX", flight.getString("airline"));
        flight.createDataObject("main");
        handler.set(flight, "/main/from/", "MUC");
        assertEquals("MUC", flight.getString("main/from"));
        DataObject other = DataFactory.INSTANCE.create("urn:test:flight", "Flight");
        // This Flight has no main object, so the assertion shows that set also creates the missing
        // main object on the way.
        handler.set(other, "main/to", "JFK");
        assertEquals("JFK", other.getString("main/to"));
    }
}

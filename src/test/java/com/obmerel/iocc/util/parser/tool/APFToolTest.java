/*
 * Feeds APFTool a small APF description of an Order and loads the written Spring bean file back to
 * check which parser classes and properties it produced. A struct or primitive with a length
 * becomes a fixed-length parser, one with a delimiter or with neither becomes a delimited parser,
 * and an array becomes an ArrayParser around its inner struct.
 */
package com.obmerel.iocc.util.parser.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obmerel.iocc.core.util.SpringTestCase;
import com.obmerel.iocc.util.handler.IntegerHandler;
import com.obmerel.iocc.util.parser.array.ArrayParser;
import com.obmerel.iocc.util.parser.primitive.DelimitedPrimitiveParser;
import com.obmerel.iocc.util.parser.primitive.FixPrimitiveParser;
import com.obmerel.iocc.util.parser.struct.DelimitedStructParser;
import com.obmerel.iocc.util.parser.struct.FixStructParser;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class APFToolTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesParserBeansOfStructsArraysAndPrimitives() throws Exception {
        File apf = folder.newFile("order.apf.xml");
        Files.write(apf.toPath(), ("<struct name=\"Order\" namespace=\"urn:o\" type=\"Order\" length=\"10\">"
            + "<primitive name=\"id\" path=\"id\" length=\"4\" optional=\"y\" handler=\"IntegerHandler\" />"
            + "<primitive name=\"code\" path=\"code\" delimiter=\";\" handler=\"StringHandler\" />"
            + "<array name=\"lines\" path=\"lines\" delimiter=\"|\">"
            + "<struct name=\"Line\" namespace=\"urn:o\" type=\"Line\" delimiter=\"|\">"
            + "<primitive name=\"text\" path=\"text\" handler=\"StringHandler\" />"
            + "</struct></array></struct>").getBytes());
        // Not created here; APFTool writes it from the APF file given first.
        File beans = new File(folder.getRoot(), "order-beans.xml");

        APFTool.main(new String[] {apf.getPath(), beans.getPath()});

        SpringTestCase spring = new SpringTestCase();
        // The bean id is OrderParser for the struct named Order.
        FixStructParser order = (FixStructParser) spring.getBean(beans, "OrderParser");
        assertEquals(10, order.getLength());
        FixPrimitiveParser id = (FixPrimitiveParser) order.getParsers().get(0);
        assertEquals(4, id.getLength());
        assertEquals("id", id.getPath());
        // The optional flag is kept as written, lower-case y included.
        assertEquals("y", id.getOptional());
        assertTrue(id.getHandler() instanceof IntegerHandler);
        assertEquals(";", ((DelimitedPrimitiveParser) order.getParsers().get(1)).getDelimiter());
        ArrayParser lines = (ArrayParser) order.getParsers().get(2);
        assertEquals("lines", lines.getPath());
        DelimitedStructParser line = (DelimitedStructParser) lines.getParser();
        assertEquals("|", line.getDelimiter());
        DelimitedPrimitiveParser text = (DelimitedPrimitiveParser) line.getParsers().get(0);
        // The primitive with neither length nor delimiter still becomes a delimited parser, with a
        // null delimiter.
        assertNull(text.getDelimiter());
        assertEquals("text", text.getPath());
        // Besides OrderParser the file also holds a DocumentParser bean, a delimited struct whose
        // first child is exactly a FixStructParser, not a subclass.
        DelimitedStructParser document = (DelimitedStructParser) spring.getBean(beans, "DocumentParser");
        assertSame(FixStructParser.class, document.getParsers().get(0).getClass());
    }
}

/*
 * Converts an XML message schema into a Spring beans file of parser definitions. As a SAX handler
 * it builds a tree of Struct, Array and Primitive items while the input is parsed. The stack holds
 * the open elements: each start event attaches a new item to the item on top and pushes it, and
 * each end event pops it. When the document ends, the tree under a synthetic root is rendered by
 * its toString and written between a fixed beans header and a footer of shared handler and filter
 * beans. The static parse method runs a SAX parser with external entities turned off over a new
 * instance and reports success as a boolean.
 */
package com.obmerel.iocc.util.parser.tool;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Stack;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * APF Tool allow to convert a APFMessageSchema into a Parser definition.
 * 
 * Arguments to run:
 * 	-Inputfile (AMS-Message Definition)
 * 	-Outputfile
 * 
 *
 */
public class APFTool extends  DefaultHandler{

	/**
	 * Synthetic top of the tree, a Struct named Document created in startDocument; its toString
	 * renders the whole body of the output.
	 */
	Item root;
	/**
	 * Open items, innermost on top; start and end events must stay balanced for the top to be the
	 * right parent of the next element.
	 */
	Stack<Item> stack;
	FileWriter fileWriter;
	BufferedWriter buffWriter;
	
	
	/**
	 * The output file is opened, created or truncated, at construction, so it exists even if
	 * parsing later fails; I/O errors are rethrown unchecked.
	 */
	public APFTool(String outputFileName)
	{
		try
		{
			this.stack = new Stack<Item>();
			this.fileWriter = new FileWriter(outputFileName);
		    this.buffWriter = new BufferedWriter(this.fileWriter);
		}
		catch (IOException e)
	    {
	    	throw new UncheckedIOException(e);
	    }
	}
	
	
	@Override
	public void startDocument() throws SAXException {
		// Pushed first so every top-level schema element becomes a child of this root; it is never
		// popped.
		this.root = new Struct();
		this.root.getAtts().put("name", "Document");
		this.stack.push(this.root);
	}
	
	@Override
	public void endDocument() throws SAXException {
	
		String header = "<?xml version=\"1.0\"?>\n"
			+ "<beans xmlns=\"http://www.springframework.org/schema/beans\" "
			+ "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
			+ "xsi:schemaLocation=\"http://www.springframework.org/schema/beans "
			+ "http://www.springframework.org/schema/beans/spring-beans-2.0.xsd\">\n\n";
		// Pre-order rendering: the root's bean comes first, then the beans of each child subtree
		// in schema order.
		String content = this.root.toString();
		// These beans are appended to every output, so a struct's filter attribute, which is
		// written as a ref, can name SaverFilter.
		String footer = "<bean id=\"StringHandler\" class=\"com.obmerel.iocc.util.handler.StringHandler\" />\n" 
			+ "<bean id=\"IntegerHandler\" class=\"com.obmerel.iocc.util.handler.IntegerHandler\" />\n" 
			+ "<bean id=\"DateTime15Handler\" class=\"com.obmerel.iocc.util.handler.DateTime15Handler\" />\n" 
			+ "<bean id=\"DateTime9Handler\" class=\"com.obmerel.iocc.util.handler.DateTime9Handler\" />\n" 
			+ "<bean id=\"Time6Handler\" class=\"com.obmerel.iocc.util.handler.Time6Handler\" />\n" 
			+ "<bean id=\"NullHandler\" class=\"com.obmerel.iocc.util.handler.NullHandler\" />\n" 
			+ "<bean id=\"FloatHandler\" class=\"com.obmerel.iocc.util.handler.FloatHandler\" />\n" 
			+ "<bean id=\"SaverFilter\" class=\"com.obmerel.iocc.util.parser.filter.ContentSaverFilter\">\n"
			+ "\t<property name=\"path\" value=\"OriginalMessage\"/>\n</bean>\n"
			+ "</beans>";
		String result = header + content + footer;
		try
	    {
	      this.buffWriter.write(result);
	      this.buffWriter.flush();
	      this.fileWriter.flush(); 
	      this.buffWriter.close();
	      this.fileWriter.close();
	    }
	    catch (IOException e)
	    {
	    	// Rethrown as SAXException so the failure leaves the SAX parser and makes parse return
	    	// false.
	    	throw new SAXException(e);
	    } 
	}

	/**
	 * Closes the output file, also when the conversion failed before endDocument.
	 */
	void closeOutput() {
		// Closing the BufferedWriter also closes the FileWriter beneath it; errors are only
		// printed, since the caller already reports failure.
		try {
			this.buffWriter.close();
		} catch (IOException e) {
			System.out.println("Exception "+ e);
		}
	}

	@Override
	public void startElement(String namespaceURI, String localName, String qualifiedName, Attributes atts) throws SAXException {
		// The item on top is the parent: a Struct takes any number of children in order, an Array
		// exactly one, and any other item none.
		Item parent = stack.peek();

		if (null != parent) {
			if (parent instanceof Struct) {
				Struct struct = (Struct) parent;
				Item child = createItem(qualifiedName, atts);
				struct.getTypes().add(child);
				child.setParent(parent);
				stack.push(child);

			} else if (parent instanceof Array) {
				Array array = (Array) parent;
				// A second element inside an array is rejected.
				if (null != array.getType()) {
					throw new SAXException("Structure error.");
				} else {
					Item child = createItem(qualifiedName, atts);
					array.setType(child);
					child.setParent(parent);
					stack.push(child);

				}
			} else {
				throw new SAXException("Structure error.");
			}
		} else {
			Item child = createItem(qualifiedName, atts);
			stack.push(child);
		}
	}
	
	@Override
	public void endElement(String namespaceURI, String localName, String qualifiedName) throws SAXException {
	  stack.pop();	
	}

	private Item createItem(String type, Attributes atts) throws SAXException {
		// Element names are matched ignoring case and surrounding whitespace, so STRUCT and Struct
		// both give a Struct; any other name yields null.
		type = type.toLowerCase().trim();
		Item item = null;

		if (type.compareTo("struct") == 0) {
			item = new Struct();
		} else if (type.compareTo("array") == 0) {
			item = new Array();
		} else if (type.compareTo("primitive") == 0) {
			item = new Primitive();
		}
		
		// Every attribute is copied by qualified name, such as name, length, delimiter, path or
		// filter, and the items read them later when rendering.
		if (item != null) {
			for (int i = 0; i < atts.getLength(); i++) {
				String name = atts.getQName(i);
				String value = atts.getValue(i);
				item.getAtts().put(name, value);
			}
		}

		return item;
	}
	
	/**
	 * Converts the APF schema in the input file into the parser bean file output.
	 * 
	 * @return true if the bean file is written, false if the conversion failed
	 */
	public static boolean parse(String input, String output) {
		APFTool tool = null;
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// do not resolve external entities of the input document
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser = factory.newSAXParser();
			tool = new APFTool(output);
			// Blocks until the whole file is processed; endDocument has written and closed the
			// output before this returns.
			parser.parse(new File(input), tool);
			return true;
		} catch (Exception ex) {
			// Any failure ends here, including the SAXException raised for structure errors or for
			// a failed write.
			System.err.println(ex.getMessage());
			if (tool != null) {
				tool.closeOutput();
			}
			return false;
		}
	}

	public static void main(String[] args) {
		// Expects exactly the input path and the output path; the exit status is 1 on wrong usage
		// or on a failed conversion.
		if (args.length == 2) {
			if (!parse(args[0], args[1])) {
				System.exit(1);
			}
		} else {
			System.err.println("Error: invalid number of arguments.");
			System.exit(1);
		}
	}
}

/*
 * Static helpers that move messages between streams and SDO data objects using beans loaded from a
 * Spring configuration file. One loads a parser bean to fill a data object from input text, one
 * loads a decorator bean to render a data object as text, and one dumps a data object's properties
 * for inspection.
 */
package com.obmerel.iocc.util.parser.tool;

import com.obmerel.iocc.core.util.SpringTestCase;
import com.obmerel.iocc.util.decorator.DecoratorException;
import com.obmerel.iocc.util.decorator.IDecorator;
import com.obmerel.iocc.util.objcreator.XMLReaderUtil;
import com.obmerel.iocc.util.parser.IParser;
import com.obmerel.iocc.util.parser.ParserFwException;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 
 * This class contains utility methods for reading/writing messages
 * 
 *
 */
public class APFUtil {

	

		/**
		 * The stream is written and flushed but not closed, so the caller keeps ownership, and the
		 * same stream is returned; the bytes use the platform default charset.
		 */
		public static OutputStream convertFromBusinessObject(DataObject dataObject, OutputStream outputStream, String decoratorURL, String decoratorBean) throws DecoratorException, IOException{
			//INITIALIZATION
			SpringTestCase beanLoader = new SpringTestCase();
			
			//Build Decorator
			File conf = new File(decoratorURL);
			IDecorator decorator = (IDecorator) beanLoader.getBean(conf,decoratorBean);
			
			//DECORATE MESSAGE
			String parsedStream = decorator.decorate(dataObject);
			
			outputStream.write(parsedStream.getBytes());
			outputStream.flush();
			
			return outputStream;
		}
		
		/**
		 * The whole stream is read into one string before parsing, and the object the parser
		 * returns replaces the argument.
		 */
		public static DataObject convertToBusinessObject(InputStream inputStream, DataObject dataObject, String parserURL, String parserBean) throws ParserFwException, IOException{
			
			//INITIALIZATION
			SpringTestCase beanLoader = new SpringTestCase();
			
			//Build Parser
			File conf = new File(parserURL);
			IParser parser = (IParser) beanLoader.getBean(conf,parserBean);
			
			//PARSE MESSAGE
			String content = inputStreamToString(inputStream);
			dataObject = parser.parse(dataObject, content);
			
			return dataObject;
		}
		
		private static String inputStreamToString(InputStream inputStream) throws IOException{
			// decode the whole message at once: a character may span two chunks
			return XMLReaderUtil.inputStreamToString(inputStream);

		}
		
		/**
		 * Nested data objects are flattened: their properties are appended without the owning
		 * property's name, so id=7 and child{code=5} give "id : 7\ncode : 5\n"; a null value
		 * prints as null.
		 */
		public static String dumpDataObject(DataObject dataObject){
			String result = "";
			
			List list = dataObject.getType().getProperties();
			for (Object o : list) {
				Property p = (Property) o;
				String name = p.getName();
				Object value = dataObject.get(name);
				if (value instanceof DataObject) {
					result += APFUtil.dumpDataObject((DataObject) value);
				} else {
					result += name + " : " + String.valueOf(value) + "\n";
				}
			}
			
			return result;
		}
}

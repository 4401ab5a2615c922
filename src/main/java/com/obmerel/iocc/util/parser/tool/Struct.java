/*
 * Structure node of the schema tree that renders itself as a Spring bean for a struct parser,
 * followed by the beans of its children. Children are kept in schema order in the types list. The
 * bean's parsers list refers to each child by its name attribute plus "Parser", so each child must
 * render a bean with that id.
 */
package com.obmerel.iocc.util.parser.tool;

import java.util.ArrayList;
import java.util.Iterator;

public class Struct extends Item {

	/**
	 * Child items in element order, filled by APFTool as start events arrive.
	 */
	private ArrayList<Item> types;

	public Struct() {
		this.types = new ArrayList<Item>();
	}

	public ArrayList<Item> getTypes() {
		return types;
	}

	public void setTypes(ArrayList<Item> types) {
		this.types = types;
	}

	/**
	 * Slash-joined names from the root, e.g. Document/Header/Id for a struct Id under Header under
	 * the root.
	 */
	public String getPath() {
		if (this.parent != null) {
			return parent.getPath() + "/" + this.atts.get("name");
		} else {
			return this.atts.get("name");
		}
	}
	
	@Override
	public String toXML() {
		
		String result = "";
		
		// A length attribute selects the fixed-length parser and wins over a delimiter; absent
		// attributes such as namespace are written as the text null, since string concatenation
		// turns a missing value into "null".
		if (this.atts.containsKey("length")) {
			result = "<bean id=\"" + this.atts.get("name") + "Parser\" class=\"com.obmerel.iocc.util.parser.struct.FixStructParser\" >\n";
			
			result += "	<property name=\"namespace\" value=\"" + this.atts.get("namespace") + "\" />\n";
			result += "	<property name=\"type\" value=\"" + this.atts.get("type") + "\" />\n";
			result += "	<property name=\"path\" value=\"" + this.atts.get("path") + "\" />\n";
			result += "	<property name=\"length\" value=\"" + this.atts.get("length") + "\" />\n";
			// The filter is written as a ref, so its value must be the id of a bean in the same
			// file, such as SaverFilter from the footer.
			if (this.atts.containsKey("filter")) {
				result += "	<property name=\"filter\" ref=\"" + this.atts.get("filter") + "\" />\n";
			}
			result += "	<property name=\"parsers\">\n";

			result += "		<list>\n";
			Iterator<Item> iter = types.iterator();
			while (iter.hasNext()) {
				Item item = iter.next();
				result += "			<ref bean=\"" + item.getAtts().get("name") + "Parser\" />\n";
			}
			result += "		</list>\n";
			result += "	</property>\n";
			result += "</bean>\n\n";
		} else if (this.atts.containsKey("delimiter")) {
			result = "<bean id=\"" + this.atts.get("name") + "Parser\" class=\"com.obmerel.iocc.util.parser.struct.DelimitedStructParser\" >\n";
			
			result += "	<property name=\"namespace\" value=\"" + this.atts.get("namespace") + "\" />\n";
			result += "	<property name=\"type\" value=\"" + this.atts.get("type") + "\" />\n";
			result += "	<property name=\"path\" value=\"" + this.atts.get("path") + "\" />\n";
			result += "	<property name=\"delimiter\" value=\"" + this.atts.get("delimiter") + "\" />\n";
			if (this.atts.containsKey("filter")) {
				result += "	<property name=\"filter\" ref=\"" + this.atts.get("filter") + "\" />\n";
			}			
			result += "	<property name=\"parsers\">\n";

			result += "		<list>\n";
			Iterator<Item> iter = types.iterator();
			while (iter.hasNext()) {
				Item item = iter.next();
				result += "			<ref bean=\"" + item.getAtts().get("name") + "Parser\" />\n";
			}
			result += "		</list>\n";
			result += "	</property>\n";
			result += "</bean>\n\n";
		} else {
			// With no length and no delimiter it is still a delimited parser, but without a
			// delimiter property; the synthetic Document root always takes this branch.
			result = "<bean id=\"" + this.atts.get("name") + "Parser\" class=\"com.obmerel.iocc.util.parser.struct.DelimitedStructParser\" >\n";
			
			result += "	<property name=\"namespace\" value=\"" + this.atts.get("namespace") + "\" />\n";
			result += "	<property name=\"type\" value=\"" + this.atts.get("type") + "\" />\n";
			result += "	<property name=\"path\" value=\"" + this.atts.get("path") + "\" />\n";
			if (this.atts.containsKey("filter")) {
				result += "	<property name=\"filter\" ref=\"" + this.atts.get("filter") + "\" />\n";
			}						
			result += "	<property name=\"parsers\">\n";

			result += "		<list>\n";
			Iterator<Item> iter = types.iterator();
			while (iter.hasNext()) {
				Item item = iter.next();
				result += "			<ref bean=\"" + item.getAtts().get("name") + "Parser\" />\n";
			}
			result += "		</list>\n";
			result += "	</property>\n";
			result += "</bean>\n\n";
		}
		
		return result;
	}

	@Override
	public String toString() {
		
		// Pre-order output: this bean first, then each child's whole subtree, e.g. Header with
		// children Id and Date gives HeaderParser, then Id's beans, then Date's beans.
		String result = this.toXML();		

		Iterator<Item> iter = types.iterator();
		while (iter.hasNext()) {
			Item item = iter.next();
			result += item.toString();
		}
		
		return result;
	}

}

/*
 * Leaf item that renders its attributes as a bean XML definition for a primitive parser, choosing
 * a fixed-length or delimited parser class, and builds its path from its ancestors' paths.
 */
package com.obmerel.iocc.util.parser.tool;

public class Primitive extends Item {

	public Primitive() {
	}

	public String getPath() {
		// Recurses up the parent chain: parent path "rec" and name "id" give "rec/id", while a
		// node with no parent yields just its name.
		if (this.parent != null) {
			return parent.getPath() + "/" + this.atts.get("name");
		} else {
			return this.atts.get("name");
		}
	}
	
	public String toXML() {
		String result = "";
		
		// Length wins over delimiter when both are set, and any missing attribute is written as
		// the text null.
		if (this.atts.containsKey("length")) {
			result += "<bean id=\"" + this.atts.get("name") + "Parser\" class=\"com.obmerel.iocc.util.parser.primitive.FixPrimitiveParser\">\n";
			result += "	<property name=\"length\" value=\"" + this.atts.get("length") + "\" />\n";
			result += "	<property name=\"path\" value=\"" + this.atts.get("path") + "\" />\n";
			result += "	<property name=\"optional\" value=\"" + this.atts.get("optional") + "\" />\n";
			result += "	<property name=\"handler\" ref=\"" + this.atts.get("handler") + "\" />\n";
			result += "</bean>\n\n";
		} else if (this.atts.containsKey("delimiter")) {
			result += "<bean id=\"" + this.atts.get("name") + "Parser\" class=\"com.obmerel.iocc.util.parser.primitive.DelimitedPrimitiveParser\">\n";
			result += "	<property name=\"delimiter\" value=\"" + this.atts.get("delimiter") + "\" />\n";
			result += "	<property name=\"path\" value=\"" + this.atts.get("path") + "\" />\n";
			result += "	<property name=\"optional\" value=\"" + this.atts.get("optional") + "\" />\n";
			result += "	<property name=\"handler\" ref=\"" + this.atts.get("handler") + "\" />\n";
			result += "</bean>\n\n";
		} else {
			result += "<bean id=\"" + this.atts.get("name") + "Parser\" class=\"com.obmerel.iocc.util.parser.primitive.DelimitedPrimitiveParser\">\n";
			result += "	<property name=\"path\" value=\"" + this.atts.get("path") + "\" />\n";
			result += "	<property name=\"handler\" ref=\"" + this.atts.get("handler") + "\" />\n";
			result += "</bean>\n\n";
		}
		
		return result;
	}

	public String toString() {
		// Printing an item therefore shows its generated bean XML.
		return this.toXML();
	}

}

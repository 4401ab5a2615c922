package com.obmerel.iocc.util.parser.tool;

import java.util.Hashtable;

/**
 * Generator item for a repeated element: one ArrayParser bean that hands each entry to the bean of
 * its single element type.
 */
public class Array extends Item {

	private static final String CLSATR = "\"";
	@SuppressWarnings("unused")
	private static final String ENDTAG = " >";
	private static final String CLSTAG = " />";
	private static final String TAB = "\t";
	@SuppressWarnings("unused")
	private static final String BRK = "\n";
	@SuppressWarnings("unused")
	private static final String OPNTAG_BEAN = "<bean ";
	@SuppressWarnings("unused")
	private static final String CLSTAG_BEAN = "</bean>";
	@SuppressWarnings("unused")
	private static final String OPNATR_ID = "id=\"";
	private static final String OPNTAG_PROPERTY = "<property ";
	private static final String OPNATR_NAME = "name=\"";
	private static final String OPNATR_REF = "ref=\"";
	private static final String OPNATR_VALUE = "value=\"";
	@SuppressWarnings("unused")
	private static final String OPNATR_CLASS = "class=\"";	
	
	private Item type;

	public Item getType() {
		return type;
	}

	public void setType(Item type) {
		this.type = type;
	}

	public Hashtable<String, String> getAtts() {
		return atts;
	}

	public void setAtts(Hashtable<String, String> atts) {
		this.atts = atts;
	}

	/**
	 * Slash-joined names from the root, e.g. "Document/Order/Lines" for an array "Lines" inside
	 * struct "Order".
	 */
	public String getPath() {
		if (this.parent != null) {
			return parent.getPath() + "/" + this.atts.get("name");
		} else {
			return this.atts.get("name");
		}
	}
	
	/* (non-Javadoc)
	 * @see com.obmerel.iocc.util.parser.tool.Item#toXML()
	 */
	public String toXML() {

		// Bean id is the name attribute plus "Parser", e.g. "LinesParser"; an absent attribute is
		// written as the text null.
		String result = "<bean id=\"" + this.atts.get("name") + "Parser\" class=\"com.obmerel.iocc.util.parser.array.ArrayParser\" >\n";
		
		result += "	<property name=\"delimiter\" value=\"" + this.atts.get("delimiter") + "\" />\n";
		result += "	<property name=\"path\" value=\"" + this.atts.get("path") + "\" />\n";
		
		// Requires the element type set from the array's one child; its id follows the same rule,
		// so the ref resolves to the bean appended by toString.
		result += "	<property name=\"parser\" ref=\"" + type.getAtts().get("name") + "Parser\" />\n";
		
		result += "</bean>\n\n";
		return result;
	}

	/* (non-Javadoc)
	 * @see com.obmerel.iocc.util.parser.tool.Item#toString()
	 */
	public String toString() {
		// Array bean first, then the element type's beans.
		return this.toXML() + this.type.toString();
	}
	
	/**
	 * Helper method to write a value property to the <code>StringBuffer</code>.
	 * 
	 * @param buff
	 *            The StringBuffer used to write the xml definition
	 * @param propName
	 * @param value
	 */
	private void writeValueProperty(StringBuffer buff, String propName, String value) {
		fillProperty(buff, propName, value, false);
	}

	/**
	 * Helper method to write a reference property to the <code>StringBuffer</code>.
	 * 
	 * @param buff
	 *            The StringBuffer used to write the xml definition
	 * @param propName
	 * @param value
	 */
	private void writeRefProperty(StringBuffer buff, String propName, String value) {
		fillProperty(buff, propName, value, true);
	}

	/**
	 * Helper method to write a property to the <code>StringBuffer</code>.
	 * 
	 * @param buff
	 *            The StringBuffer used to write the xml definition
	 * @param propName
	 * @param value
	 * @param isRef true to write a reference, otherwise a value field
	 */
	private void fillProperty(StringBuffer buff, String propName, String value, boolean isRef) {
		// Appends e.g. a tab plus <property name="path" value="a/b" /> with no trailing line
		// break.
		buff.append(TAB);
		buff.append(OPNTAG_PROPERTY);
		buff.append(OPNATR_NAME);
		buff.append(propName);
		buff.append(CLSATR);
		buff.append(isRef ? OPNATR_REF : OPNATR_VALUE);
		buff.append(value);
		buff.append(CLSATR);

		buff.append(CLSTAG);
	}
	
}

/*
 * Abstract node holding a string attribute map and a parent link, from which subclasses derive a
 * path and an XML rendering.
 */
package com.obmerel.iocc.util.parser.tool;

import java.util.Hashtable;

public abstract class Item {

	protected Item parent;
	protected Hashtable<String, String> atts;

	public Item() {
		this.atts = new Hashtable<String, String>();
	}

	public Hashtable<String, String> getAtts() {
		return atts;
	}

	/**
	 * Replaces the map by reference, discarding the empty one made by the constructor.
	 */
	public void setAtts(Hashtable<String, String> atts) {
		this.atts = atts;
	}

	public Item getParent() {
		return parent;
	}

	public void setParent(Item parent) {
		this.parent = parent;
	}
	
	public abstract String getPath();
	
	public abstract String toXML();
	
	public abstract String toString();
	
}

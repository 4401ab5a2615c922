package com.obmerel.iocc.util.decorator.impl;

/**
 * Base class for decorators that decorate the single field of a DataObject
 * found at the given path.
 * 
 */
public abstract class SimpleElementDecorator extends AbstractLoggingDecorator {

	protected String path;

	/**
	 * @return the path of the decorated field
	 */
	public String getPath() {
		return path;
	}

	/**
	 * @param path the path of the decorated field
	 */
	public void setPath(String path) {
		this.path = path;
	}
}

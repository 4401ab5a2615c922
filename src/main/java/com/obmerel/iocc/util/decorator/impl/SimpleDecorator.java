/*
 * Parses an XML string into a DataObject with the injected creator and returns the text the
 * injected decorator produces from it. Both must be set through their setters before decorate
 * runs.
 */
package com.obmerel.iocc.util.decorator.impl;

import com.obmerel.iocc.util.decorator.IDecorator;
import com.obmerel.iocc.util.decorator.ISimplifiedDecorator;
import com.obmerel.iocc.util.objcreator.IDataObjectCreator;
import com.obmerel.iocc.util.parser.ParserFwException;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * The function reads a DataObject from the given xml string and decorates it with the configured decorator.
 * 
 *
 */

public class SimpleDecorator implements ISimplifiedDecorator {

	/**
	 * Null until setTheDecorator is called, like boFactory below.
	 */
	private IDecorator theDecorator = null;
	private IDataObjectCreator boFactory = null;

	public String decorate(String xmlDataObject) throws ParserFwException {
		DataObject dataObject = null;

		try {
			// The bytes use the platform default charset, and an IOException from reading is
			// rethrown wrapped in ParserFwException.
			dataObject = boFactory.readFromInputStream(new ByteArrayInputStream(xmlDataObject.getBytes()), null);
		} catch (IOException e) {
			throw new ParserFwException(e);
		}
		return theDecorator.decorate(dataObject);
	}

	public IDecorator getTheDecorator() {
		return theDecorator;
	}

	public void setTheDecorator(IDecorator theDecorator) {
		this.theDecorator = theDecorator;
	}

	public IDataObjectCreator getBoFactory() {
		return boFactory;
	}

	public void setBoFactory(IDataObjectCreator boFactory) {
		this.boFactory = boFactory;
	}



}

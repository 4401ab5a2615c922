package com.obmerel.iocc.util.decorator.impl;

import com.obmerel.iocc.util.decorator.DecoratorException;
import com.obmerel.iocc.util.decorator.IDecorator;

import commonj.sdo.DataObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class for all kind of decorators.
 * 
 */
public abstract class AbstractLoggingDecorator implements IDecorator {

	private static final Log log = LogFactory
			.getLog(AbstractLoggingDecorator.class);

	/**
	 * Decorates the given DataObject; implemented by subclasses.
	 * 
	 * @param dataObject
	 *            The source DataObject.
	 * 
	 */
	public abstract String decorate(DataObject dataObject)
			throws DecoratorException;

	
}

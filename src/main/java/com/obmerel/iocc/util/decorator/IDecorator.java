package com.obmerel.iocc.util.decorator;

import commonj.sdo.DataObject;

/**
 * Interface for all kind of decorators.
 * 
 *
 */
public interface IDecorator { 
	
	/**
	 * The function decorate a DataObject and retrieve a string.
	 * 
	 * @param dataObject
	 * 			The source DataObject.
	 * 
	 */
	public String decorate(DataObject dataObject) throws DecoratorException;

}

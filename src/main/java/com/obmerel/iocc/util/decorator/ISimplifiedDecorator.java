package com.obmerel.iocc.util.decorator;

import com.obmerel.iocc.util.parser.ParserFwException;

/**
 * Interface for all kind of decorators.
 * 
 *
 */
public interface ISimplifiedDecorator { 
	
	/**
	 * The function decorate a string which contains a xml DataObject and retrieve a string.
	 * 
	 * @param xmlDataObject
	 * 			String with xml data object.
	 * 
	 */
	public String decorate(String xmlDataObject) throws ParserFwException;

}

package com.obmerel.iocc.util.decorator;

import com.obmerel.iocc.util.parser.ParserFwException;

/**
 * This exception class is to express an error while decorating a DataObject
 * into a message.
 * 
 */
public class DecoratorException extends ParserFwException {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -6135498170735297215L;

	/**
	 * constructor
	 * 
	 * @param theMessage description of the decoration error
	 */
	public DecoratorException(String theMessage) {
		super(theMessage);
	}

	/**
	 * constructor
	 * 
	 * @param theMessage description of the decoration error
	 * @param theCause the error that made the decoration fail
	 */
	public DecoratorException(String theMessage, Throwable theCause) {
		super(theMessage, theCause);
	}
}

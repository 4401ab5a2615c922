package com.obmerel.iocc.util.handler;

import com.obmerel.iocc.util.parser.ParserFwException;

import commonj.sdo.DataObject;

/**
 * Interface for all kind of handlers.
 * 
 * 
 */
public interface IHandler {

	/**
	 * The function converts the given data and sets it on the given path of
	 * the DataObject.
	 * 
	 * @param dataObject
	 *            The DataObject, that has to be filled up.
	 * 
	 * @param data
	 *            The discovered fragment.
	 * 
	 * @param path
	 *            The path of the field to set.
	 * 
	 */
	public void handle(DataObject dataObject, String data,
			String path) throws ParserFwException;
	
	/**
	 * The function converts the given data and sets it on the given path of
	 * the DataObject, taking into account whether the field is optional.
	 * 
	 * @param dataObject
	 *            The DataObject, that has to be filled up
	 * 
	 * @param data
	 *            The discovered fragment.
	 * 
	 * @param path
	 *            The path of the field to set.
	 * 
	 * @param optional
	 *            Nonmandatory field. If it is Y/y, an empty data is
	 *            accepted. Otherwise an empty data raises a
	 *            MessageParserException
	 * 
	 * @throws MessageParserException
	 *             The exception is raised, when data is empty and optional is
	 *             not set
	 * 
	 */
	public void handle(DataObject dataObject, String data,
			String path, String optional) throws ParserFwException;
	
}

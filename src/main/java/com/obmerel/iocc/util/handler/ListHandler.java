package com.obmerel.iocc.util.handler;

import com.obmerel.iocc.util.parser.ParserFwException;

import commonj.sdo.DataObject;

/**
 * This class handles the discovered fragment and set the value to the a property which is defined as a list to the
 * given DataObject's field.
 * 
 *
 */
public class ListHandler implements IHandler {
	
	public void handle(DataObject dataObject, String data, String path) throws ParserFwException {
		if (dataObject != null) {
			dataObject.getList(path).add(data);
		}
	}
	
	public void handle(DataObject dataObject, String data, String path, String optional) throws ParserFwException {
		this.handle(dataObject, data, path);
	}

}

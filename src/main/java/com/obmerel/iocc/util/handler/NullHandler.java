package com.obmerel.iocc.util.handler;

import com.obmerel.iocc.util.parser.ParserFwException;

import commonj.sdo.DataObject;

/**
 * This class simply ignores the discovered fragment and does nothing.
 *
 */

public class NullHandler implements IHandler {

	public void handle(DataObject dataObject, String data, String path) throws ParserFwException {
	}

	public void handle(DataObject dataObject, String data, String path, String optional) throws ParserFwException {
	}

}

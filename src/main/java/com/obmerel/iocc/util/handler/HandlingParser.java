package com.obmerel.iocc.util.handler;

import com.obmerel.iocc.util.parser.IParser;
import com.obmerel.iocc.util.parser.ParserFwException;

import commonj.sdo.DataObject;

/**
 * Handle data by a define handler.
 * Mainly it is used in the case of elementary Data Objects.
 * 
 *
 */

public class HandlingParser implements IParser {
	private IHandler handler;
	private String path;
	
	public IHandler getHandler() {
		return handler;
	}

	public void setHandler(IHandler handler) {
		this.handler = handler;
	}

	public DataObject parse(DataObject dataObject, String content) throws ParserFwException {

		handler.handle(dataObject, content, path);
		return dataObject;
	}
	
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

}

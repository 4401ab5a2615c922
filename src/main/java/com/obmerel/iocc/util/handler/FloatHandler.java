package com.obmerel.iocc.util.handler;

import com.obmerel.iocc.util.parser.ParserFwException;

import commonj.sdo.DataObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class handles the discovered fragment and form it to a float and
 * set the value  to the given DataObject's field.
 * An empty optional field is set to -1; an empty mandatory field
 * makes the function throw a MessageParserException.
 * 
 *
 */

public class FloatHandler extends AbstractHandler {
	
  private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog(FloatHandler.class);

	public void handle(DataObject dataObject, String data, String path) {
		float f = Float.parseFloat(data.trim());
		log.debug("Setting [" + path + "]=[" + f + "] (as float)");
		if (dataObject != null) {
			dataObject.setFloat(path, f);
		}
	}

	public void handle(DataObject dataObject, String data, String path, String optional) throws ParserFwException {
		float f = -1f;
		if (isParsable(data, optional)) {
			f = Float.parseFloat(data.trim());
		}
		log.debug("Setting [" + path + "]=[" + f + "] (as float)");
		if (dataObject != null) {
			dataObject.setFloat(path, f);
		}
	}




}

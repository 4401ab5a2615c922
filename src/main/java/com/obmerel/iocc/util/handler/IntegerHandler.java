/*
 * Writes trimmed text as an int into the DataObject field named by path and logs each assignment
 * at debug level. The four-argument form writes -1 instead when isParsable rejects the data.
 */
package com.obmerel.iocc.util.handler;

import com.obmerel.iocc.util.parser.ParserFwException;

import commonj.sdo.DataObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class handles the discovered fragment and form it to a integer and
 * set the value  to the given DataObject's field.
 *
 * 
 */

public class IntegerHandler extends AbstractHandler {
	
  private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog(IntegerHandler.class);

	public void handle(DataObject dataObject, String data, String path) {
	
		// Null or blank data, or a null DataObject, leaves the field unchanged and only logs.
		if ((data == null) || (dataObject== null) || ("".equals(data.trim()))) {
			log.debug("Setting [" + path + "]=[ null ] (as integer)");
		} else {
			// Surrounding spaces are removed first, so " 42 " becomes 42, while other non-numeric
			// text makes parseInt throw NumberFormatException.
			int i = Integer.parseInt(data.trim());
			dataObject.setInt(path, i);
			log.debug("Setting [" + path + "]=[" + i + "] (as integer)");
		}
	}
	
	public void handle(DataObject dataObject, String data, String path, String optional) throws ParserFwException {
		if (isParsable(data, optional)) {
			this.handle(dataObject, data, path);
		} else {
			if (dataObject != null) {
				dataObject.setInt(path, -1);
			}
			log.debug("Setting [" + path + "]=[ -1 ] (as integer)");
		}
	}


}

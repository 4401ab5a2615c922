/*
 * Stores raw text in the DataObject property named by path, appending for multi-valued properties
 * and replacing otherwise.
 */
package com.obmerel.iocc.util.handler;

import com.obmerel.iocc.util.parser.ParserFwException;

import commonj.sdo.DataObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class handles the discovered fragment and it sends the string to the 
 * given DataObject's field.
 * 
 *
 */

public class StringHandler extends AbstractHandler {
	
	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog(StringHandler.class);

	public void handle(DataObject dataObject, String data, String path) {
		log.debug("Setting [" + path + "]=[" + data + "] (as string)");
		if (dataObject != null) {
            // The path is looked up as a property of the object's type, and for a many-valued
            // property each call adds another entry instead of overwriting.
            if (dataObject.getType().getProperty(path).isMany())
                dataObject.getList(path).add(data);
            else
                dataObject.setString(path, data);
        } else {
			log.info("dataObject is null, can't set value.");
		}
	}
	
	public void handle(DataObject dataObject, String data, String path, String optional) throws ParserFwException {
	    // The optional argument is ignored, and strings get no parsability check.
	    this.handle(dataObject, data, path);
	}

	

}

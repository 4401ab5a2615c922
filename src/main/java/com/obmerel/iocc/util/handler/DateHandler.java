/*
 * Parses a text fragment into a Date and stores it on the DataObject at the given path.
 * setDateFormat must be called before either handle method, because it builds the formatter both
 * use; if no format was set, handle throws ParserConfigException. The four-argument handle asks
 * isParsable first, so an empty optional fragment stores a null date, while an empty mandatory one
 * throws. Parse failures are logged and rethrown as MessageParserException.
 */
package com.obmerel.iocc.util.handler;

import com.obmerel.iocc.util.parser.MessageParserException;
import com.obmerel.iocc.util.parser.ParserConfigException;
import com.obmerel.iocc.util.parser.ParserFwException;

import commonj.sdo.DataObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class handles the discovered fragment and form it to a Date by dateFormat (for {@link SimpleDateFormat},
 * English locale, GMT) and set the value  to the given DataObject's field.
 * 
 *
 */

public class DateHandler extends AbstractHandler {
	
	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog(DateHandler.class);

	private String dateFormat;
	/**
	 * Built only in setDateFormat, so it stays null until a format is given.
	 */
	private SimpleDateFormat mySimpleDateFormat = null;
	
	public void handle(DataObject dataObject, String data, String path) throws ParserFwException {
		try {
			if (dateFormat == null) {
				throw new ParserConfigException(
						"The dateFormat is not inicialized");
			}
			// The text is read as GMT, so the stored instant does not depend on the server's
			// default time zone.
			Date saveDate = mySimpleDateFormat.parse(data);
			log.debug("Setting [" + path + "]=[" + saveDate + "] (as date: " + dateFormat
					+ ")");
			if (dataObject != null) {
				dataObject.setDate(path, saveDate);
			} else {
				log.info("dataObject is null, can't set date.");
			}
		} catch (ParseException e) {
			log.error("Failed to parse string, " + data + " to date, " + dateFormat);
			throw new MessageParserException(
					"Failed to parse string on " + path + ", " + data + " to date, " + dateFormat);
		}
	}
	
	public void handle(DataObject dataObject, String data, String path, String optional) throws ParserFwException {
		try {
			if (dateFormat == null) {
				throw new ParserConfigException(
						"The dateFormat is not inicialized");
			}
			/**
			 * if there is no input, set the date to null
			 */
			Date saveDate = null;
			// isParsable trims only for its emptiness test, so blank optional data leaves saveDate
			// null and the field is set to null.
			if (isParsable(data, optional)) {
				saveDate = mySimpleDateFormat.parse(data);
			}
			log.debug("Setting [" + path + "]=[" + saveDate + "] (as date: " + dateFormat
					+ ")");
			if (dataObject != null) {
				dataObject.setDate(path, saveDate);
			} else {
				log.info("dataObject is null, can't set date.");
			}
		} catch (ParseException e) {
			log.error("Failed to parse string, " + data + " to date, " + dateFormat);
			throw new MessageParserException(
					"Failed to parse string, " + data + " to date, " + dateFormat);
		}
	}

	public String getDateFormat() {
		return dateFormat;
	}
	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
		// Locale.ENGLISH makes month and day names in the pattern match English text whatever the
		// default locale is.
		mySimpleDateFormat = new SimpleDateFormat (dateFormat,Locale.ENGLISH);
		mySimpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
	}


}

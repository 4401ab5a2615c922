package com.obmerel.iocc.util.decorator.impl;

import com.obmerel.iocc.util.decorator.DecoratorException;
import com.obmerel.iocc.util.decorator.IDecorator;

import commonj.sdo.DataObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This class decorates a DataObject field based on the given format. The {@link SimpleDateFormat} is used as backend
 * for date formatting.
 * The function shows the date with the given dateFormat. If the upperCase flag (true/false) is set to "true" the 
 * date will be uppercase.
 * 
 *
 */
public class DateDecorator extends SimpleElementDecorator implements IDecorator  {

	private String dateFormat;
	private SimpleDateFormat mySimpleDateFormat = null;
	private String upperCase;
	
	/**
	 * setDateFormat must be called first, since only it creates the formatter. The upperCase flag
	 * is compared ignoring case, so "TRUE" also uppercases. Any other value, null included, leaves
	 * the text as formatted.
	 */
	public String decorate(DataObject dataObject) throws DecoratorException {
		Date date = dataObject.getDate(path);
		String receivedDate = mySimpleDateFormat.format(date);
		if ("true".equalsIgnoreCase(this.upperCase)) {
			receivedDate = receivedDate.toUpperCase();
		}
		return receivedDate;
	}

	public String getDateFormat() {
		return dateFormat;
	}
	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
		// The formatter is built once, whenever the format is set. English and GMT keep month
		// names and the printed time independent of the server's locale and time zone.
		mySimpleDateFormat = new SimpleDateFormat (dateFormat,Locale.ENGLISH);
		mySimpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
	}

	public String getUpperCase() {
		return upperCase;
	}
	public void setUpperCase(String upperCase) {
		this.upperCase = upperCase;
	}
	





}

package com.obmerel.iocc.util.handler;

/**
 * DateHandler for a date of the format ddMMMyyyy (English locale, GMT).
 *
 */

public class DateTime9Handler extends DateHandler {

	private static final long serialVersionUID = 1L;

	/**
	 * constructor, presets the date format ddMMMyyyy
	 */
	public DateTime9Handler() {
		setDateFormat("ddMMMyyyy");
	}
}

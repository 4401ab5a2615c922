package com.obmerel.iocc.util.handler;

/**
 * DateHandler for a date and time of the format ddMMMyyyyHHmmss (English locale, GMT).
 *
 */

public class DateTime15Handler extends DateHandler {

	private static final long serialVersionUID = 1L;

	/**
	 * constructor, presets the date format ddMMMyyyyHHmmss
	 */
	public DateTime15Handler() {
		setDateFormat("ddMMMyyyyHHmmss");
	}
}

package com.obmerel.iocc.util.handler;

/**
 * DateHandler for a time of the format HHmmss (English locale, GMT).
 *
 */

public class Time6Handler extends DateHandler {

	private static final long serialVersionUID = 1L;

	/**
	 * constructor, presets the date format HHmmss
	 */
	public Time6Handler() {
		setDateFormat("HHmmss");
	}
}

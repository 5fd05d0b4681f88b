package com.sap.mlt.tsapi.impl;

import com.sap.mlt.internal.util.Check;
import com.sap.mlt.tsapi.model.TranslationAreaNumber;
import com.sap.mlt.tsapi.model.TranslationAreaType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Base of the translation areas that are accessed via RFC: the connection, the number, type and description of the
 * area.
 */
public abstract class RfcAbstractTranslationArea {

	protected final RfcConnection conn;
	protected final TranslationAreaNumber tan;
	private final TranslationAreaType tat;
	private final String description;

	protected RfcAbstractTranslationArea(RfcConnection conn, TranslationAreaNumber tan, TranslationAreaType tat,
			String description) {
		this.conn = conn;
		this.tan = tan;
		this.tat = tat;
		this.description = description;
	}

	public TranslationAreaNumber getTranslationAreaNumber() {
		return tan;
	}

	public TranslationAreaType getTranslationAreaType() {
		return tat;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Converts a date into a timestamp of the translation system: the UTC time as the number yyyyMMddHHmmss. For
	 * example, 1 March 2024 at 13:05:09 UTC gives 20240301130509.
	 */
	protected static long date2Timestamp(Date date) {
		Check.notNull(date, "date");
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return Long.parseLong(format.format(date));
	}
}

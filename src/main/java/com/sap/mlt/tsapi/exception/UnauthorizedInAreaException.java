package com.sap.mlt.tsapi.exception;

import com.sap.mlt.tsapi.model.Authorization;
import com.sap.mlt.tsapi.model.TranslationAreaNumber;

/**
 * The user who connected using the current {@link Authorization} lacks a required authorization allowing them to carry out the current operation in a given translation area
 */
public class UnauthorizedInAreaException extends UnauthorizedException {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the number string is kept. The getter builds a new TranslationAreaNumber from it on
	 * every call.
	 */
	private String tan;
	
	public UnauthorizedInAreaException(String message, Authorization missingAuthorization, TranslationAreaNumber tan) {
		super(message, missingAuthorization);
		// A null tan throws NullPointerException here, after the superclass has already been
		// initialised.
		this.tan = tan.getNumber();
	}

	public UnauthorizedInAreaException(String message, Authorization missingAuthorization, TranslationAreaNumber tan, Throwable cause) {
		super(message, missingAuthorization, cause);
		this.tan = tan.getNumber();
	}
	
	/**
	 * The translation area in which the operation was requested
	 * @return The {@link TranslationAreaNumber}
	 */
	public TranslationAreaNumber getTranslationAreaNumber() {
		return new TranslationAreaNumber(this.tan);
	}
}

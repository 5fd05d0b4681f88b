package com.sap.mlt.tsapi.exception;

/**
 * Thrown if the connection to the translation system or the translation system itself failed.
 */
public class SystemException extends TSAPIException {

	private static final long serialVersionUID = 1L;

	public SystemException(String message, Throwable cause) {
		super(message, cause);
	}
}

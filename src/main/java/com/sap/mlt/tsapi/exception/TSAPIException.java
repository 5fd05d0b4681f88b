package com.sap.mlt.tsapi.exception;

/**
 * Common parent of all exceptions that can be thrown by the TS API Client
 * 
 */
public abstract class TSAPIException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * This is a checked exception, so callers must declare or catch every subclass.
	 */
	public TSAPIException(String message) {
		super(message);
	}

	public TSAPIException(String message, Throwable cause) {
		super(message, cause);
	}

}

package com.sap.mlt.tsapi.exception;

/**
 * Thrown if an operation was requested wrongly by the caller or was refused by the translation system.
 */
public class OperationException extends TSAPIException {

	private static final long serialVersionUID = 1L;

	public OperationException(String message) {
		super(message);
	}

	public OperationException(String message, Throwable cause) {
		super(message, cause);
	}
}

package com.sap.mlt.tsapi.exception;

/**
 * Thrown when an operation fails because no valid target language is available.
 */
public class NoTargetLanguageException extends OperationException {

	private static final long serialVersionUID = 1L;

	/**
	 * The caller supplies the whole message, and this constructor takes no cause.
	 */
	public NoTargetLanguageException(String msg) {
		super(msg);
	}

}

package com.sap.mlt.tsapi.exception;

import com.sap.mlt.tsapi.model.Authorization;

/**
 * The user who connected using the current {@link Authorization} lacks a required authorization allowing them to carry out the current operation.
 */
public class UnauthorizedException extends OperationException {

	private static final long serialVersionUID = 1L;

	/**
	 * The authorization the user lacks, which is not the one used to connect.
	 */
	private Authorization missingAuthorization;
	
	/**
	 * The message is used as given, and the missing authorization is not added to it. Callers read
	 * it through the getter.
	 */
	public UnauthorizedException(String message, Authorization missingAuthorization) {
		super(message);
		this.missingAuthorization = missingAuthorization;
	}

	public UnauthorizedException(String message, Authorization missingAuthorization, Throwable cause) {
		super(message, cause);
		this.missingAuthorization = missingAuthorization;
	}

	
	/**
	 * Provides the {@link Authorization} object of the authorization that was missing
	 * @return The missing {@link Authorization}
	 */
	public Authorization getMissingAuthorization() {
		return this.missingAuthorization;
	}
}

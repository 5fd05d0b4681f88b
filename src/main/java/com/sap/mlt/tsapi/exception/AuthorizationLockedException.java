package com.sap.mlt.tsapi.exception;

import com.sap.mlt.tsapi.model.Authorization;

import java.text.MessageFormat;

/**
 * Thrown if the authorization has been locked.
 * <br><br>
 * The object itself contains the message received from the translation system.
 */
public class AuthorizationLockedException extends OperationException {

	private static final long serialVersionUID = 1L;

	private Authorization auth;
	private String message;

	/**
	 * Keeps the raw reason separately, because getMessage returns the formatted text that wraps
	 * it.
	 */
	public AuthorizationLockedException(Authorization auth, String message) {
		super(createMessage(auth, message));
		this.auth = auth;
		this.message = message;
	}

	public AuthorizationLockedException(Authorization auth, String message, Throwable cause) {
		super(createMessage(auth, message), cause);
		this.auth = auth;
		this.message = message;
	}

	
	/**
	 * Returns the locked {@link Authorization}
	 * @return The {@link Authorization}
	 */
	public Authorization getAuthorization() {
		return this.auth;
	}
	
	/**
	 * Returns the reason for the exception as supplied by the Translation System.
	 * This is the same as {@link #getTranslationSystemMessage()}.
	 * @return The reason for the exception as a text.
	 */
	public String getReason() {
		return this.message;
	}

	/**
	 * Returns the reason for the exception as supplied by the Translation System.
	 * This is the same as {@link #getReason()}.
	 * @return The reason for the exception as a text.
	 */
	public String getTranslationSystemMessage() {
		// Reads the same field as getReason, so both return the unformatted message.
		return this.message;
	}
	
	/**
	 * MessageFormat renders a null auth or reason as the text null instead of rejecting it.
	 */
	private static String createMessage(Authorization auth, String reason) {
		return MessageFormat.format("The authorization {0} is currently locked. The translation system returned the following message: {1}", auth, reason);
	}
	
}

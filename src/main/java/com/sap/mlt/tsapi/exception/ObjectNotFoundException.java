package com.sap.mlt.tsapi.exception;

import java.text.MessageFormat;

/**
 * Indicates that an operation was requested on a TS Object, but no such object currently exists.
 * <br>
 * The attribute objectName contains the name of the object that was used but could not been found 
 */
public class ObjectNotFoundException extends OperationException {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept so callers can read the name without parsing the message text.
	 */
	private String objectName;
	
	public ObjectNotFoundException(String objectName) {
		// The same pattern appears in the constructor with a cause, so any change here must be
		// repeated there.
		super(MessageFormat.format("An object by the name \"{0}\" does not exist", objectName));
		this.objectName = objectName;
	}
	
	public ObjectNotFoundException(String objectName, Throwable e) {
		super(MessageFormat.format("An object by the name \"{0}\" does not exist", objectName), e);
		this.objectName = objectName;
	}
	
	/**
	 * Returns the object name of the object in question
	 * @return The object name
	 */
	public String getObjectName() {
		return this.objectName;
	}
}

/*
 * Signals that a named object lacks a requested language. Both constructors build the text through
 * createMessage, so it always names the object and the language, and the second constructor also
 * keeps the cause.
 */
package com.sap.mlt.tsapi.exception;

import com.sap.mlt.model.Language;

import java.text.MessageFormat;

/**
 * Thrown when a required language does not exist in the TS object
 * 
 */
public class LanguageNotFoundException extends OperationException {
	
	private static final long serialVersionUID = 1L;
	
	public LanguageNotFoundException(String objectName, Language language) {
		super(createMessage(objectName, language));		
	}

	public LanguageNotFoundException(String objectName, Language language, Throwable cause) {
		super(createMessage(objectName, language), cause);
	}
	
	/**
	 * MessageFormat renders the language through its string form, or "null" if none is given.
	 */
	private static String createMessage(String objectName, Language language) {
		return MessageFormat.format("The object \"{0}\" is not availbale in language {1}", objectName, language);		
	}
}

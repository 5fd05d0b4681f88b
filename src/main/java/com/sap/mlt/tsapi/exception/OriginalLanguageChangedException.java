package com.sap.mlt.tsapi.exception;

import com.sap.mlt.model.Language;

import java.text.MessageFormat;

/**
 * Thrown if an existing object is being updated with an object
 * in another original language, which is not allowed.
 */
public class OriginalLanguageChangedException extends OperationException {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Stored as TS keys. The getters rebuild Language values through Language.getByTSKey instead
	 * of returning the constructor arguments.
	 */
	private String orgLang;
	private String newOrgLang;

	public OriginalLanguageChangedException(Language orgLang, Language newOrgLang) {
		// MessageFormat treats a lone apostrophe as quoting, so the doubled apostrophes print as
		// single quotes around each language.
		super(MessageFormat.format("The object already exists with ''{0}'' as original language. The object that should be uploaded has original language ''{1}''. A change of the original language is not allowed.", orgLang, newOrgLang));
		// A null language throws NullPointerException here, after the message has already been
		// built.
		this.orgLang = orgLang.getTSKey();
		this.newOrgLang = newOrgLang.getTSKey();
	}
	
	public OriginalLanguageChangedException(Language orgLang, Language newOrgLang, Throwable cause) {
		super(MessageFormat.format("The object already exists with ''{0}'' as original language. The object that should be uploaded has original language ''{1}''. A change of the original language is not allowed.", orgLang, newOrgLang), cause);
		this.orgLang = orgLang.getTSKey();
		this.newOrgLang = newOrgLang.getTSKey();
	}
	
	/**
	 * Returns the currently valid original language of the existing object
	 * @return The original language as a {@link Language} object.
	 */
	public Language getExistingOriginalLanguage() {
		return Language.getByTSKey(this.orgLang);
	}
	
	/**
	 * The original language of the object that failed to upload. 
	 * @return The original language as a {@link Language} object.
	 */
	public Language getNewOriginalLanguage() {
		return Language.getByTSKey(this.newOrgLang);
	}
}

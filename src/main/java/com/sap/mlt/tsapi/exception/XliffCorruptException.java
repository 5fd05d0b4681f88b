package com.sap.mlt.tsapi.exception;

import com.sap.mlt.xliff12.api.exception.DeserializationException;

/**
 * Thrown if the XLIFF file is corrupted and is not a valid XLIFF file.
 */
public class XliffCorruptException extends OperationException {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Details live only in the wrapped DeserializationException, and the message text points
	 * there.
	 */
	public XliffCorruptException(DeserializationException e) {
		super("The XLIFF is corrupt. Check the underlying exception for details.", e);
	}
}

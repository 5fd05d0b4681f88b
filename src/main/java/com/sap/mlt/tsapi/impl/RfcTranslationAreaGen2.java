/*
 * Maps the second-generation translation-area operations onto RFC function modules, turning Java
 * model objects into import parameters and tables and turning export tables back into model
 * objects. Each public method takes a shared JCoFunction from the connection and locks on it. It
 * clears the tables left over from the previous call, fills the imports, runs the call, and then
 * converts the ABAP exception key or a JCo failure into a TSAPI exception. Object names, text ids,
 * text types, developer contacts and descriptions travel as UTF-8 byte arrays through the two
 * private codec helpers. Uploads share the application-data layout and the per-category text row
 * helpers, so an object read by getObjectTolerant can be written back by putObject with the same
 * row layout.
 */
package com.sap.mlt.tsapi.impl;

import com.sap.conn.jco.AbapException;
import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoParameterList;
import com.sap.conn.jco.JCoTable;
import com.sap.mlt.codepage.CodepageException;
import com.sap.mlt.internal.util.StringUtils;
import com.sap.mlt.model.ApplicationSpecificData2;
import com.sap.mlt.model.CollectionName;
import com.sap.mlt.model.Description;
import com.sap.mlt.model.DeveloperContact;
import com.sap.mlt.model.Domain;
import com.sap.mlt.model.Language;
import com.sap.mlt.model.ObjectName2;
import com.sap.mlt.model.TextID2;
import com.sap.mlt.model.TextKey2;
import com.sap.mlt.model.TranslationObject2;
import com.sap.mlt.model.text.LongText;
import com.sap.mlt.model.text.MaxLength;
import com.sap.mlt.model.text.ShortText;
import com.sap.mlt.model.text.SpecialText;
import com.sap.mlt.model.text.Text;
import com.sap.mlt.model.text.TextFactory;
import com.sap.mlt.model.text.TextType;
import com.sap.mlt.model.text.TextValidationException;
import com.sap.mlt.tsapi.ITranslationAreaGen2;
import com.sap.mlt.tsapi.exception.AuthorizationLockedException;
import com.sap.mlt.tsapi.exception.ObjectNotFoundException;
import com.sap.mlt.tsapi.exception.OperationException;
import com.sap.mlt.tsapi.exception.OriginalLanguageChangedException;
import com.sap.mlt.tsapi.exception.SystemException;
import com.sap.mlt.tsapi.exception.TSAPIException;
import com.sap.mlt.tsapi.exception.UnauthorizedException;
import com.sap.mlt.tsapi.model.Authorization;
import com.sap.mlt.tsapi.model.GetObjectResult2;
import com.sap.mlt.tsapi.model.InvalidTextEntry2;
import com.sap.mlt.tsapi.model.LanguageInfoWithOriginal;
import com.sap.mlt.tsapi.model.TranslationAreaNumber;
import com.sap.mlt.tsapi.model.TranslationAreaType;
import com.sap.mlt.tsapi.model.UnknownTextEntry2;

import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Second generation translation area, accessed via RFC.
 * 
 * @see ITranslationAreaGen2
 */
public class RfcTranslationAreaGen2 extends RfcAbstractTranslationArea implements ITranslationAreaGen2 {
   
   /**
    * Package-private, so instances come only from code in this package. All four values go to the
    * superclass, from which the conn and tan fields used by every method below are inherited.
    */
   RfcTranslationAreaGen2(RfcConnection conn, TranslationAreaNumber tan, TranslationAreaType tat, String description) {
      super(conn, tan, tat, description);
   }

	/**
	 * Wraps the single collection in a one-element set and delegates, so both overloads share one
	 * RFC round trip and the same exception mapping.
	 */
	public Set<ObjectName2> getObjectNames(CollectionName collection) throws TSAPIException {
		return getObjectNames(Collections.singleton(collection));
	}

	/**
	 * Sends every collection name as one COLLS row, with the area number in TRANSAREA, and
	 * collects the object names from the OBJNAMES2 export rows. Duplicate names in the result
	 * collapse, because they are gathered in a TreeSet that is also sorted by ObjectName2's
	 * ordering.
	 */
	public Set<ObjectName2> getObjectNames(Collection<CollectionName> collections) throws TSAPIException {
		JCoFunction getObjectNames2 = conn.getObjectNames2Function();
		// The JCoFunction comes from the connection and its parameter lists are reused between
		// calls. Holding its monitor from filling the imports until the result has been read keeps
		// concurrent callers from mixing their rows.
		synchronized (getObjectNames2) {
			JCoParameterList ipl = getObjectNames2.getImportParameterList();
			JCoParameterList epl = getObjectNames2.getExportParameterList();
			JCoTable colls = ipl.getTable("COLLS");
			JCoTable result = epl.getTable("OBJNAMES2");
			// Both tables still hold the rows of the previous call on this shared function.
			// Without clearing them, old collections would be queried again and old names
			// returned.
			colls.clear();
			result.clear();
			ipl.setValue("TRANSAREA", tan.getNumber());
			for (CollectionName cn : collections) {
				colls.appendRow();
				colls.setValue("COLLNAM", cn.getName());
			}
			// An AbapException carries the backend exception key as its message. Keys are compared
			// case-insensitively, and any key not listed here becomes a SystemException.
			try {
				conn.execute(getObjectNames2);
			} catch (AbapException e) {
				String emsg = e.getMessage();
				if ("UNAUTHORIZED".equalsIgnoreCase(emsg)) {
               throw new UnauthorizedException("You are not authorized to retrieve a list of object names.", Authorization.READ, e);
				} else if ("LOCKED".equalsIgnoreCase(emsg)) {
               throw new AuthorizationLockedException(Authorization.READ, e.getMessageText());
				} else {
					// should not occur
					throw new SystemException("An error occurred on communication with translation system backend", e);
				}
			} catch (JCoException e) {
				// Transport or JCo-level failures are reported the same way as unexpected ABAP
				// keys.
				throw new SystemException("An error occurred on communication with translation system backend", e);
			}
			Set<ObjectName2> objectNames = new TreeSet<ObjectName2>();
			int rows = result.getNumRows();
			for (int i = 0; i < rows; i++) {
				result.setRow(i);
				// Each name arrives as a UTF-8 XSTRING. An empty array or a single zero byte
				// decodes to "", which is still added as an ObjectName2.
				String objname = decodeStringFromUTF8(result.getByteArray("XSTRING"));
				objectNames.add(new ObjectName2(objname));
			}
			return objectNames;
		}
	}

	/**
	 * Reads the stored original language and the list of languages for one object. An unknown
	 * original language is fatal, but unknown entries in the language list are returned as raw
	 * keys instead of failing the call.
	 */
	public LanguageInfoWithOriginal getLanguages(ObjectName2 objectName) throws TSAPIException {
		JCoFunction getLanguages2 = conn.getLanguages2Function();
		synchronized (getLanguages2) {
			JCoParameterList ipl = getLanguages2.getImportParameterList();
			JCoParameterList epl = getLanguages2.getExportParameterList();
			JCoTable table = epl.getTable("LANGUAGES");
			// Only the export table needs clearing here, because the two imports are overwritten
			// by setValue on every call.
			table.clear();
			ipl.setValue("TRANSAREA", tan.getNumber());
         // Object names are sent as UTF-8 bytes, matching how getObjectNames decodes them, so a
         // name read there can be passed back here unchanged.
         ipl.setValue("OBJNAME2", encodeStringAsUTF8(objectName.getName()));
			try {
				conn.execute(getLanguages2);
			} catch (AbapException e) {
				String emsg = e.getMessage();
				if ("OBJECT_NOT_FOUND".equalsIgnoreCase(emsg)) {
               throw new ObjectNotFoundException(objectName.getName(), e);
				} else if ("UNAUTHORIZED".equalsIgnoreCase(emsg)) {
					throw new UnauthorizedException("You are not authorized to retrieve a list of available translations.", Authorization.READ, e);
				} else if ("LOCKED".equalsIgnoreCase(emsg)) {
               throw new AuthorizationLockedException(Authorization.READ, e.getMessageText());
				} else {
					// should not occur
					throw new SystemException("An error occurred on communication with translation system backend", e);
				}
			} catch (JCoException e) {
				throw new SystemException("An error occurred on communication with translation system backend", e);
			}
			String ol = epl.getString("ORIG_LANG");
			Language origLang = Language.getByTSKey(ol);
			// Language.getByTSKey returns null for a key this API has no Language for. Without the
			// original language the result cannot be built, so the call fails.
			if (origLang == null) {
            String msg = MessageFormat.format("This API does not know original language ''{0}'' of the object.", ol);
				throw new OperationException(msg);
			}
			// Each row is sorted into one of two sets. For example, keys "X1" (known) and "Q9"
			// (unknown) end up as one Language in langs and the string "Q9" in unsupportedLangs.
			Set<Language> langs = new TreeSet<Language>();
			Set<String> unsupportedLangs = new TreeSet<String>();
			int rows = table.getNumRows();
			for (int i = 0; i < rows; i++) {
				table.setRow(i);
				String l = table.getString("LANGUAGE");
				Language lang = Language.getByTSKey(l);
				if (lang == null) {
					unsupportedLangs.add(l);
				} else {
					langs.add(lang);
				}
			}
			// The original language is passed separately and is not inserted into langs by this
			// code, so whether it also appears there depends on the LANGUAGES rows the backend
			// returns.
			return new LanguageInfoWithOriginal(origLang, langs, unsupportedLangs);
		}
	}

	/**
	 * Lists the names of objects in one collection that changed for a language after the given
	 * date. The date is converted by the inherited date2Timestamp before it is sent.
	 */
	public Set<ObjectName2> getChangedObjects(CollectionName collection, Language language, Date date) throws TSAPIException {
		// The language check runs before the lock is taken, so an unsupported language fails
		// without touching the shared function.
		conn.checkLanguage(language);
		JCoFunction getChangedObjects2 = conn.getChangedObjects2Function();
		synchronized (getChangedObjects2) {
			JCoParameterList ipl = getChangedObjects2.getImportParameterList();
			JCoParameterList epl = getChangedObjects2.getExportParameterList();
			JCoTable nameTable = epl.getTable("OBJNAMES2");
			nameTable.clear();
			ipl.setValue("TRANSAREA", tan.getNumber());
			ipl.setValue("COLLNAM", collection.getName());
			ipl.setValue("LANGUAGE", conn.getTSLanguage(language));
			ipl.setValue("TIMESTAMP", date2Timestamp(date));
			try {
				conn.execute(getChangedObjects2);
			} catch (AbapException e) {
				String emsg = e.getMessage();
				if ("UNKNOWN_LANGUAGE".equalsIgnoreCase(emsg)) {
					String msg = MessageFormat.format("Translation system does not know language ''{0}''", language);
					throw new OperationException(msg, e);
				} else if ("UNAUTHORIZED".equalsIgnoreCase(emsg)) {
					throw new UnauthorizedException("You are not authorized to retrieve a list of changed objects.", Authorization.READ, e);
				} else if ("LOCKED".equalsIgnoreCase(emsg)) {
               throw new AuthorizationLockedException(Authorization.READ, e.getMessageText());
				} else {
					// should not occur
					throw new SystemException("An error occurred on communication with translation system backend", e);
				}
			} catch (JCoException e) {
				throw new SystemException("An error occurred on communication with translation system backend", e);
			}
			// Decoding follows the same rules as getObjectNames, so both methods return
			// comparable, sorted ObjectName2 sets.
			Set<ObjectName2> result = new TreeSet<ObjectName2>();
			int numRows = nameTable.getNumRows();
			for (int i = 0; i < numRows; i++) {
				nameTable.setRow(i);
            String on = decodeStringFromUTF8(nameTable.getByteArray("XSTRING"));
				result.add(new ObjectName2(on));
			}
			return result;
		}
	}

	/**
	 * Asks the backend whether one object changed in one language since the given date.
	 */
	public boolean hasObjectChangedSince(ObjectName2 objName, Language language, Date date) throws TSAPIException {
		conn.checkLanguage(language);
		JCoFunction hasObjectChanged2 = conn.hasObjectChanged2Function();
		synchronized (hasObjectChanged2) {
			JCoParameterList ipl = hasObjectChanged2.getImportParameterList();
			JCoParameterList epl = hasObjectChanged2.getExportParameterList();
			ipl.setValue("TRANSAREA", tan.getNumber());
			ipl.setValue("OBJNAME2", encodeStringAsUTF8(objName.getName()));
			ipl.setValue("LANGUAGE", conn.getTSLanguage(language));
			ipl.setValue("TIMESTAMP", date2Timestamp(date));
			// Resets the export flag so that an 'X' left from an earlier call on this shared
			// function cannot leak into this result if the backend leaves CHANGED untouched.
			epl.setValue("CHANGED", ' ');
			try {
				conn.execute(hasObjectChanged2);
			} catch (AbapException e) {
				String emsg = e.getMessage();
				if ("UNKNOWN_LANGUAGE".equalsIgnoreCase(emsg)) {
               // should not occur
					String msg = MessageFormat.format("Translation system does not know language ''{0}''", language);
					throw new OperationException(msg, e);
				} else if ("OBJECT_NOT_FOUND".equalsIgnoreCase(emsg)) {
               throw new ObjectNotFoundException(objName.getName(), e);
				} else if ("UNAUTHORIZED".equalsIgnoreCase(emsg)) {
					throw new UnauthorizedException("You are not authorized to check if an object has changed.", Authorization.READ, e);
				} else if ("LOCKED".equalsIgnoreCase(emsg)) {
               throw new AuthorizationLockedException(Authorization.READ, e.getMessageText());
				} else {
					// should not occur
					throw new SystemException("An error occurred on communication with translation system backend", e);
				}
			} catch (JCoException e) {
				throw new SystemException("An error occurred on communication with translation system backend", e);
			}
			// Only the character 'X' means changed. A blank or any other value yields false.
			return epl.getChar("CHANGED") == 'X';
		}
	}


	/**
	 * Strict variant of getObjectTolerant: the same download, but any unknown text type or failed
	 * text validation turns into an OperationException. Unknown types are checked before invalid
	 * texts.
	 */
	public TranslationObject2 getObject(ObjectName2 objectName, Language language) throws TSAPIException {
      GetObjectResult2 gor = getObjectTolerant(objectName, language);
      Set<UnknownTextEntry2> unknownEntries = gor.getUnknownEntries();
      // Only the first unknown entry is reported. The set is a TreeSet, so this is the smallest
      // entry by UnknownTextEntry2's ordering.
      if (!unknownEntries.isEmpty()) {
         UnknownTextEntry2 entry = unknownEntries.iterator().next();
         String msg = MessageFormat.format(
                 "The object contains unknown text type ''{0}'' with text id ''{1}''",
                 entry.getUnknwownTextType(), entry.getTextID());
         throw new OperationException(msg);
      }
      // The invalid entries come from a HashSet, so when several texts fail, which one is named in
      // the message is not fixed.
      Set<InvalidTextEntry2> invalidEntries = gor.getInvalidEntries();
      if (!invalidEntries.isEmpty()) {
         InvalidTextEntry2 entry = invalidEntries.iterator().next();
         String msg = MessageFormat.format(
            "The object contains a text of type ''{0}'' with text id ''{1}'' that could not " +
            "be validated for the following reason:\n{2}", entry.getTextType().getKey(),
            entry.getTextID(), entry.getTextValidationException().getMessage());
         throw new OperationException(msg);
      }
      // Reached only when both sets are empty, so the object holds every text row that the
      // tolerant read converted.
      return gor.getTranslationObject();
   }

	/**
	 * Downloads one object in one language and builds a TranslationObject2 from the header fields,
	 * the ASD rows and the TEXTS rows. Unknown text types and texts that fail validation are
	 * collected in the result instead of aborting, while factory or codepage failures still abort
	 * the whole read.
	 */
	public GetObjectResult2 getObjectTolerant(ObjectName2 objectName, Language language) throws TSAPIException {
		conn.checkLanguage(language);
		JCoFunction getObject2 = conn.getObject2Function();
		synchronized (getObject2) {
			JCoParameterList ipl = getObject2.getImportParameterList();
			JCoParameterList epl = getObject2.getExportParameterList();
			JCoTable asdt = epl.getTable("ASD");
			JCoTable texts = epl.getTable("TEXTS");
			// Both export tables are cleared so that rows of a previously downloaded object cannot
			// be merged into this one.
			asdt.clear();
			texts.clear();
			ipl.setValue("TRANSAREA", tan.getNumber());
			ipl.setValue("OBJNAME2", encodeStringAsUTF8(objectName.getName()));
			ipl.setValue("LANGUAGE", conn.getTSLanguage(language));
			try {
				conn.execute(getObject2);
			} catch (AbapException e) {
				String emsg = e.getMessage();
				if ("OBJECT_NOT_FOUND".equalsIgnoreCase(emsg)) {
               throw new ObjectNotFoundException(objectName.getName(), e);
				} else if ("UNKNOWN_LANGUAGE".equalsIgnoreCase(emsg)) {
					String msg = MessageFormat.format("Translation system does not know language ''{0}''", language);
					throw new OperationException(msg, e);
				} else if ("EXPORT_ERROR".equalsIgnoreCase(emsg)) {
					// The backend's reason is taken from the first message parameter of the ABAP
					// exception.
					String msg = MessageFormat.format("Translation system could not export the object for the following reason: ''{0}''", e.getMessageParameters()[0]);
					throw new OperationException(msg, e);
				} else if ("UNAUTHORIZED".equalsIgnoreCase(emsg)) {
					throw new UnauthorizedException("You are not authorized to download an object.", Authorization.READ, e);
				} else if ("LOCKED".equalsIgnoreCase(emsg)) {
               throw new AuthorizationLockedException(Authorization.READ, e.getMessageText());
				} else {
					// should not occur
					throw new SystemException("An error occurred on communication with translation system backend", e);
				}
			} catch (JCoException e) {
				throw new SystemException("An error occurred on communication with translation system backend", e);
			}
			// The header is read in a fixed order. An unknown original language or domain throws
			// before any text is converted.
			Language origLang = extractOriginalLanguage(epl);
			// The collection name is read as a plain string, unlike the UTF-8 byte fields around
			// it.
			CollectionName collection = new CollectionName(epl.getString("COLLNAM"));
			Domain domain = extractDomain(epl);
			DeveloperContact devContact = extractDeveloperContact(epl);
			Description desc = extractDescription(epl);
			// The requested language becomes the content language. The original language comes
			// from the backend, so the two differ when a translation is downloaded.
			TranslationObject2 to = new TranslationObject2(objectName, origLang, language, collection, domain, devContact);
			to.setDescription(desc);

         // Unknown entries are kept sorted for the first-entry rule in getObject, while validation
         // failures go into an unordered HashSet.
         Set<UnknownTextEntry2> unknownEntries = new TreeSet<UnknownTextEntry2>();
         Set<InvalidTextEntry2> validationFailedEntries = new HashSet<InvalidTextEntry2>();


			int numRows = asdt.getNumRows();
			for (int i = 0; i < numRows; i++) {
				asdt.setRow(i);
				String type = asdt.getString("TYPE_KEY").trim(); // the value may be padded with blanks
				// Only rows whose trimmed type key is exactly "appl" become application specific
				// data. Any other type key is skipped on read.
				if ("appl".equals(type)) {
					String key = asdt.getString("C_VALUE1");
					byte[] value = asdt.getByteArray("X_VALUE1");
					ApplicationSpecificData2 asd = new ApplicationSpecificData2(key, value);
					to.addApplicationSpecificData(asd);
				}
			}

			// The factory comes from the connection and creates and validates every text in this
			// loop.
			TextFactory textFactory = conn.getTextFactory();
			numRows = texts.getNumRows();
			for (int i = 0; i < numRows; i++) {
				texts.setRow(i);
				String tt = decodeStringFromUTF8(texts.getByteArray("OBJTYPE"));
				String tk = decodeStringFromUTF8(texts.getByteArray("TEXTKEY_X"));
				// UNITMLT carries the maximum length. It is read for every row but used only for
				// short texts.
				int ml = texts.getInt("UNITMLT");
				byte[] ta = texts.getByteArray("XSTRING");
				TextID2 textID = new TextID2(tk);
            // getTextType returns null for a key this API does not know. For example, a row typed
            // "ZZZ" becomes an UnknownTextEntry2 and is not added to the object.
            TextType textType = TextType.getTextType(tt);
            if (textType == null) {
               unknownEntries.add(new UnknownTextEntry2(tt, textID));
            } else {
               try {
                  // A known type that is in none of the three categories tested here adds no text
                  // and no entry.
                  if (textType.isShortText()) {
                     MaxLength maxLength = new MaxLength(ml);
                     Text text = textFactory.createShortText(textType, language, decodeStringFromUTF8(ta), maxLength);
                     to.addText(textID, text);
                  } else if (textType.isLongText()) {
                     Text text = textFactory.createLongText(textType, language, decodeStringFromUTF8(ta));
                     to.addText(textID, text);
                  } else if (textType.isSpecialText()) {
                     // Special texts are handed to the factory as raw bytes, without UTF-8
                     // decoding.
                     Text text = textFactory.createSpecialText(textType, language, ta);
                     to.addText(textID, text);
                  }
               } catch (IllegalArgumentException e) {
                  // These failures are not recorded per text. They abort the whole download as a
                  // SystemException.
                  throw new SystemException("An unexpected exception occured", e);
               } catch (CodepageException e) {
                  throw new SystemException("An unexpected exception occured", e);
               } catch (TextValidationException e) {
                  // Validation failures are collected with their type, id and cause, and the loop
                  // continues with the next row.
                  validationFailedEntries.add(new InvalidTextEntry2(textType, textID, e));
               }
				}
			}
			// The same TranslationObject2 is returned even when entries were skipped, so callers
			// must check both sets to know whether it is complete.
			return new GetObjectResult2(to, unknownEntries, validationFailedEntries);
		}
	}

	/**
	 * Same lookup as in getLanguages, but for the getObject2 export list. An unknown key throws
	 * instead of returning null.
	 */
	private Language extractOriginalLanguage(JCoParameterList epl) throws OperationException {
		String ol = epl.getString("ORIG_LANG");
		Language origLang = Language.getByTSKey(ol);
		if (origLang == null) {
         String msg = MessageFormat.format("The original language ''{0}'' of the object is not known by this API.", ol);
			throw new OperationException(msg);
		}
		return origLang;
	}

	/**
	 * Converts DOMANAM through Domain.getDomain. A name without a Domain fails the download rather
	 * than producing an object with no domain.
	 */
	private Domain extractDomain(JCoParameterList epl) throws OperationException {
		String dom = epl.getString("DOMANAM");
		Domain domain = Domain.getDomain(dom);
		if (domain == null) {
			String msg = MessageFormat.format("The domain ''{0}'' is not known by this API", dom);
			throw new OperationException(msg);
		}
		return domain;
	}

	/**
	 * An absent or empty DEVELOPER value is replaced by the text "<unspecified>", so the object
	 * always has a DeveloperContact. A later putObject would then send that text back.
	 */
	@SuppressWarnings("deprecation")
	private DeveloperContact extractDeveloperContact(JCoParameterList epl) {
		byte[] dca = epl.getByteArray("DEVELOPER");
		String dc = (dca == null ? null : decodeStringFromUTF8(dca));
		if (dc == null || dc.length() == 0) {
			dc = "<unspecified>";
		}
		return new DeveloperContact(dc);
	}

	/**
	 * An absent or empty DESCRIPTION yields null rather than an empty Description. putObject and
	 * branchInternal turn null back into empty bytes, so a round trip keeps the field empty.
	 */
	@SuppressWarnings("deprecation")
	private Description extractDescription(JCoParameterList epl) {
		byte[] da = epl.getByteArray("DESCRIPTION");
		String d = (da == null ? null : decodeStringFromUTF8(da));
		if (d == null || d.length() == 0) {
			return null;
		}
		return new Description(d);
	}


	/**
	 * Uploads an untranslated object, sending its header, application data and all texts in one
	 * PUT_OBJECT call. All local checks run before the lock is taken.
	 */
	public void putObject(TranslationObject2 to) throws TSAPIException {
		// Fails unless the original and content languages are equal, so a translated object cannot
		// be uploaded as an original.
		checkIfLanguagesEqual(to);
		// The original-language key sent to the backend is the ISO 639 code with "++" appended,
		// for example "de" becomes "de++". It is then looked up with getByTSKey and checked by the
		// connection.
		String putLang = to.getOriginalLanguage().getISO639Language()	+ "++";
		Language putLanguage = Language.getByTSKey(putLang);
		conn.checkLanguage(putLanguage);
		conn.checkDomain(to.getDomain());

		JCoFunction putObject2 = conn.putObject2Function();
		// The tables are filled and the call is executed under one lock on the shared function.
		synchronized (putObject2) {
			JCoParameterList ipl = putObject2.getImportParameterList();
			JCoTable asdTable = ipl.getTable("ASD");
			JCoTable textsTable = ipl.getTable("TEXTS");
			// Both import tables are cleared first. A previous call that threw while appending
			// rows (for example from checkTextType) leaves rows behind that would otherwise be
			// uploaded.
			asdTable.clear();
			textsTable.clear();
			ipl.setValue("TRANSAREA", tan.getNumber());
			ipl.setValue("OBJNAME2", encodeStringAsUTF8(to.getObjectName().getName()));
			ipl.setValue("ORIG_LANG", conn.getTSLanguage(putLanguage));
			ipl.setValue("COLLNAM", to.getCollectionName().getName());
			ipl.setValue("DOMANAM", to.getDomain().getName());
			ipl.setValue("DEVELOPER", encodeStringAsUTF8(to.getDeveloperContact().getContact()));
			Description description = to.getDescription();
			// An absent description is sent as an empty byte array, the form extractDescription
			// reads back as null.
			if (description == null) {
				ipl.setValue("DESCRIPTION", encodeStringAsUTF8(""));
			} else {
				ipl.setValue("DESCRIPTION", encodeStringAsUTF8(description.getDescription()));
			}

			// create asd table
			int count = 0;
			// ID_KEY numbers the rows 0, 1, 2, … in iteration order. I_NUMBER is always 0.
			for (ApplicationSpecificData2 asd : to.getApplicationSpecificData()) {
				asdTable.appendRow();
				// The "appl" type key written here matches the trimmed key that getObjectTolerant
				// keeps on read, so application data survives a download and upload.
				asdTable.setValue("ID_KEY", count);
				asdTable.setValue("TYPE_KEY", "appl"); // must start with "appl"
				asdTable.setValue("X_VALUE1", asd.getValue());
				asdTable.setValue("C_VALUE1", asd.getKey());
				asdTable.setValue("I_NUMBER", 0);
				count++;
			}
			// The row layout depends on the category of each key's text type. The value is cast to
			// the matching Text subclass, so a key whose text has another class fails with a
			// ClassCastException.
			for (Map.Entry<TextKey2, Text> entry : to.entries()) {
				TextKey2 textKey = entry.getKey();
				Text text = entry.getValue();
				switch (textKey.getTextType().getTextCategory()) {
				case SHORT_TEXT:
					addShortText(textsTable, textKey, (ShortText) text);
					break;
				case LONG_TEXT:
					addLongText(textsTable, textKey, (LongText) text);
					break;
				case SPECIAL_TEXT:
					addSpecialText(textsTable, textKey, (SpecialText) text);
					break;
            case BINARY_TEXT:
               // Binary texts have no row format in this method, and reaching this branch ends the
               // upload with an AssertionError.
               throw new AssertionError();
				}
			}
			// The exception mapping uses PUT_ORIGINAL authorization for both permission errors.
			try {
				conn.execute(putObject2);
			} catch (AbapException e) {
				String emsg = e.getMessage();
				if ("UNKNOWN_LANGUAGE".equalsIgnoreCase(emsg)) {
					//should not occur
					throw new SystemException("An unexpected exception occured", e);
				} else if ("UNKNOWN_TRANS_AREA".equalsIgnoreCase(emsg)) {
					//should not occur
					throw new SystemException("An unexpected exception occured", e);
				} else if ("UNKNOWN_DOMAIN".equalsIgnoreCase(emsg)) {
               //should not occur
					throw new SystemException("An unexpected exception occured", e);
				} else if ("ORIG_LANG_CHANGED".equalsIgnoreCase(emsg)) {
					// On ORIG_LANG_CHANGED, the stored original language is fetched with
					// getLanguages so the exception can name both languages. That call runs on a
					// different shared function while this lock is still held.
					Language oldOrg;
					Language newOrg;
					try {
                  LanguageInfoWithOriginal li = getLanguages(to.getObjectName());
                  oldOrg = li.getOriginalLanguage();
                  newOrg = to.getOriginalLanguage();
					} catch (OperationException exc) {
                  // Operation and system failures from the follow-up query become SystemException.
                  // Other exceptions it raises propagate unchanged.
                  throw new SystemException("An unexpected exception occured", exc);
					} catch (SystemException exc) {
                  throw new SystemException("An unexpected exception occured", exc);
                }
					// The new language reported is the object's own original language, not the
					// "++" key that was sent.
					throw new OriginalLanguageChangedException(oldOrg, newOrg);
				} else if ("IMPORT_FAILED".equalsIgnoreCase(emsg)) {
					// In this method an import failure is reported as a SystemException, whereas
					// putTranslation reports the same key as an OperationException.
					String msg = MessageFormat.format("Putting the object failed for the following reason: {0}", e.getMessageParameters()[0]);
					throw new SystemException(msg, e);
				} else if ("UNAUTHORIZED".equalsIgnoreCase(emsg)) {
					throw new UnauthorizedException("You are not authorized to upload an object.", Authorization.PUT_ORIGINAL, e);
				} else if ("LOCKED".equalsIgnoreCase(emsg)) {
               throw new AuthorizationLockedException(Authorization.PUT_ORIGINAL, e.getMessageText());
				} else {
					//should not occur
					throw new SystemException("An error occurred on communication with translation system backend", e);
				}
			} catch (JCoException e) {
				throw new SystemException("An error occurred on communication with translation system backend", e);
			}
		}
	}

	/**
	 * Rejects text types the connection does not accept, then appends one row. The maximum length
	 * goes into UNITMLT, and type key, text id and text are UTF-8 encoded.
	 */
	private void addShortText(JCoTable textsTable, TextKey2 textKey, ShortText text) throws OperationException {
		conn.checkTextType(textKey.getTextType());
		textsTable.appendRow();
		textsTable.setValue("OBJTYPE", encodeStringAsUTF8(textKey.getTextType().getKey()));
		textsTable.setValue("TEXTKEY_X", encodeStringAsUTF8(textKey.getTextId().getID()));
		textsTable.setValue("UNITMLT", text.getMaxLength().getMaxLength());
		textsTable.setValue("XSTRING", encodeStringAsUTF8(text.getText()));
	}

	/**
	 * Long texts carry no maximum length, so UNITMLT is 0.
	 */
	private void addLongText(JCoTable textsTable, TextKey2 textKey, LongText text)throws OperationException {
		conn.checkTextType(textKey.getTextType());
		textsTable.appendRow();
		textsTable.setValue("OBJTYPE", encodeStringAsUTF8(textKey.getTextType().getKey()));
		textsTable.setValue("TEXTKEY_X", encodeStringAsUTF8(textKey.getTextId().getID()));
		textsTable.setValue("UNITMLT", 0);
		// Line breaks are normalized to "\r\n" before encoding, so a text using "\n" alone is
		// stored with CR LF pairs.
		textsTable.setValue("XSTRING", encodeStringAsUTF8(StringUtils.normalizeLineBreaks(text.getText(), "\r\n")));
	}

	/**
	 * Special texts send their binary representation unchanged, mirroring getObjectTolerant, which
	 * hands raw bytes to createSpecialText.
	 */
	private void addSpecialText(JCoTable textsTable, TextKey2 textKey, SpecialText text) throws OperationException {
		conn.checkTextType(textKey.getTextType());
		textsTable.appendRow();
		textsTable.setValue("OBJTYPE", encodeStringAsUTF8(textKey.getTextType().getKey()));
		textsTable.setValue("TEXTKEY_X", encodeStringAsUTF8(textKey.getTextId().getID()));
		textsTable.setValue("UNITMLT", 0);
		textsTable.setValue("XSTRING", text.getBinaryRepresentation());
	}


	/**
	 * Uploads all texts of the object as a translation in its content language, using the same
	 * checks as the three-argument overload.
	 */
	public void putTranslation(TranslationObject2 to) throws TSAPIException {
		putTranslation(to.getObjectName(), to.getContentLanguage(), to.entries());
	}

	/**
	 * Uploads the given texts as a translation of an existing object in one non-developer
	 * language. Rows are built with the same per-category helpers as putObject.
	 */
	public void putTranslation(ObjectName2 objectName, Language language, Set<Map.Entry<TextKey2, Text>> translation) throws TSAPIException {
		conn.checkLanguage(language);
		// Developer languages are refused here because translations cannot be written to them. The
		// message text is shared with the delete operations.
		if (language.isDeveloperLanguage()) {
			String msg = MessageFormat.format("''{0}'' is a developer/original language. It is not allowed to delete the original " +
               "language. However, you might delete the whole object instead.", language);
			throw new OperationException(msg);
		}

		JCoFunction putTranslation2 = conn.putTranslation2Function();
		synchronized (putTranslation2) {
			JCoParameterList ipl = putTranslation2.getImportParameterList();
			JCoTable textTable = ipl.getTable("TEXTS");
			textTable.clear();
			ipl.setValue("TRANSAREA", tan.getNumber());
			ipl.setValue("OBJNAME2", encodeStringAsUTF8(objectName.getName()));
			ipl.setValue("LANGUAGE", conn.getTSLanguage(language));
			// Each entry becomes one TEXTS row, and an OperationException from checkTextType stops
			// the upload before execute.
			for (Map.Entry<TextKey2, Text> entry : translation) {
				TextKey2 textKey = entry.getKey();
				Text text = entry.getValue();
				switch (textKey.getTextType().getTextCategory()) {
				case SHORT_TEXT:
					addShortText(textTable, textKey, (ShortText) text);
					break;
				case LONG_TEXT:
					addLongText(textTable, textKey, (LongText) text);
					break;
				case SPECIAL_TEXT:
					addSpecialText(textTable, textKey, (SpecialText) text);
					break;
				case BINARY_TEXT:
					throw new AssertionError();
				}
			}
			try {
				conn.execute(putTranslation2);
			} catch (AbapException e) {
				String emsg = e.getMessage();
				if ("UNKNOWN_TRANS_AREA".equalsIgnoreCase(emsg)) {
					//should not occur
					throw new SystemException("An unexpected exception occured", e);
				} else if ("UNKNOWN_LANGUAGE".equalsIgnoreCase(emsg)) {
					//should not occur
					throw new SystemException("An unexpected exception occured", e);
				} else if ("IS_ORIGINAL_LANGUAGE".equalsIgnoreCase(emsg)) {
					//should not occur
					throw new SystemException("An unexpected exception occured", e);
				} else if ("ORIGINAL_NOT_FOUND".equalsIgnoreCase(emsg)) {
               // The object must already exist as an original, so this key is reported as a
               // caller-side OperationException.
               String msg = MessageFormat.format("The object ''{0}'' does not exist in translation system", objectName);
					throw new OperationException(msg, e);
				} else if ("IMPORT_FAILED".equalsIgnoreCase(emsg)) {
					// The backend's reason is the first message parameter of the ABAP exception.
					String msg = MessageFormat.format("The import of the translation failed for the following reason: {0}",
                  e.getMessageParameters()[0]);
					throw new OperationException(msg, e);
				} else if ("UNAUTHORIZED".equalsIgnoreCase(emsg)) {
					throw new UnauthorizedException("You are not authorized to upload a translation.", Authorization.PUT_TRANSLATION, e);
				} else if ("LOCKED".equalsIgnoreCase(emsg)) {
               throw new AuthorizationLockedException(Authorization.PUT_TRANSLATION, e.getMessageText());
				} else {
					// should not occur
					throw new SystemException("An error occurred on communication with translation system backend", e);
				}
			} catch (JCoException e) {
				throw new SystemException("An error occurred on communication with translation system backend", e);
			}

		}
	}


	/**
	 * Branches without an explicit language list. A null list is passed on, so no BRANCH_LANGS
	 * rows are sent and the backend decides which languages to branch.
	 */
	public LanguageInfoWithOriginal branchObject(TranslationAreaNumber prevTan, ObjectName2 prevObjectName, TranslationObject2 to) throws TSAPIException {
		return branchInternal(prevTan, prevObjectName, to, null);
	}


	/**
	 * Branches only the given languages. Each is checked and developer languages are rejected
	 * before the call.
	 */
	public LanguageInfoWithOriginal branchObject(TranslationAreaNumber prevTan, ObjectName2 prevObjectName, TranslationObject2 to, Set<Language> languages) throws TSAPIException {
		return branchInternal(prevTan, prevObjectName, to, languages);
	}


	/**
	 * Creates a new object in this area from an existing object in a previous area, uploading the
	 * new object's header and texts like putObject. It returns the languages the backend reports
	 * as branched.
	 */
	private LanguageInfoWithOriginal branchInternal(TranslationAreaNumber prevTan, ObjectName2 prevObjectName, TranslationObject2 to, Set<Language> languages)
			throws OperationException, SystemException {
	   // The previous area is checked with OpType.GENERATION2 before any other validation.
	   conn.checkArea(prevTan, OpType.GENERATION2);
		checkIfLanguagesEqual(to);
		String putLang = to.getOriginalLanguage().getISO639Language() + "++"; // branching can only be done to untranslated objects
		Language putLanguage = Language.getByTSKey(putLang);
		// Domain and "++" language checks are the same as in putObject and run before the lock is
		// taken.
		conn.checkLanguage(putLanguage);
		conn.checkDomain(to.getDomain());


		JCoFunction branchObject2 = conn.branchObject2Function();
		synchronized (branchObject2) {
			JCoParameterList ipl = branchObject2.getImportParameterList();
			JCoParameterList epl = branchObject2.getExportParameterList();
			JCoTable branchLangsTable = ipl.getTable("BRANCH_LANGS");
			JCoTable asdTable = ipl.getTable("ASD");
			JCoTable textTable = ipl.getTable("TEXTS");
			JCoTable branchedLangs = epl.getTable("BRANCHED_LANGS");
			// The export table BRANCHED_LANGS is cleared as well, so only languages reported by
			// this call are returned.
			branchLangsTable.clear();
			asdTable.clear();
			textTable.clear();
			branchedLangs.clear();

			// Both areas and both object names are sent. The previous name identifies the source,
			// and the new object's own name identifies the target.
			ipl.setValue("PREV_TRANSAREA", prevTan.getNumber());
			ipl.setValue("TRANSAREA", tan.getNumber());
			ipl.setValue("PREV_OBJNAME2", encodeStringAsUTF8(prevObjectName.getName()));
			ipl.setValue("OBJNAME2", encodeStringAsUTF8(to.getObjectName().getName()));
			ipl.setValue("ORIG_LANG", conn.getTSLanguage(putLanguage));
			ipl.setValue("COLLNAM", to.getCollectionName().getName());
			ipl.setValue("DOMANAM", to.getDomain().getName());
			ipl.setValue("DEVELOPER", encodeStringAsUTF8(to.getDeveloperContact().getContact()));
			Description description = to.getDescription();
			if (description == null) {
				ipl.setValue("DESCRIPTION", encodeStringAsUTF8(""));
			} else {
				ipl.setValue("DESCRIPTION", encodeStringAsUTF8(description.getDescription()));
			}

			// An empty set behaves like null and sends no rows. A developer language anywhere in
			// the set stops the call after earlier rows were appended, and the next call clears
			// them.
			if (languages != null) {
				for (Language lang : languages) {
					conn.checkLanguage(lang);
					if (lang.isDeveloperLanguage()) {
						String msg = MessageFormat.format("''{0}'' is a developer/original language. " +
                     "It is not allowed to branch developer languages.", lang);
						throw new OperationException(msg);
					}
					branchLangsTable.appendRow();
					branchLangsTable.setValue("LANGUAGE", conn.getTSLanguage(lang));
				}
			}

			// create asd table
			int count = 0;
			// Application data rows use the same numbering and "appl" type key as putObject.
			for (ApplicationSpecificData2 asd : to.getApplicationSpecificData()) {
				asdTable.appendRow();
				asdTable.setValue("ID_KEY", count);
				asdTable.setValue("TYPE_KEY", "appl"); // must start with "appl", as in putObject
				asdTable.setValue("X_VALUE1", asd.getValue());
				asdTable.setValue("C_VALUE1", asd.getKey());
				asdTable.setValue("I_NUMBER", 0);
				count++;
			}


			// The text rows use the same category switch as putObject. BINARY_TEXT ends the branch
			// with an AssertionError.
			for (Map.Entry<TextKey2, Text> entry : to.entries()) {
				TextKey2 textKey = entry.getKey();
				Text text = entry.getValue();
				switch (textKey.getTextType().getTextCategory()) {
				case SHORT_TEXT:
					addShortText(textTable, textKey, (ShortText) text);
					break;
				case LONG_TEXT:
					addLongText(textTable, textKey, (LongText) text);
					break;
				case SPECIAL_TEXT:
					addSpecialText(textTable, textKey, (SpecialText) text);
					break;
				case BINARY_TEXT:
					throw new AssertionError();
				}
			}

			try {
				conn.execute(branchObject2);
			} catch (AbapException e) {
				String emsg = e.getMessage();
				if ("UNKNOWN_LANGUAGE".equalsIgnoreCase(emsg)) {
					//should not occur
					throw new SystemException("An unexpected exception occured", e);
				} else if ("UNKNOWN_TRANS_AREA".equalsIgnoreCase(emsg)) {
					//should not occur
					throw new SystemException("An unexpected exception occured", e);
				} else if ("UNKNOWN_DOMAIN".equalsIgnoreCase(emsg)) {
               //should not occur
               throw new SystemException("An unexpected exception occured", e);
				} else if ("OBJECT_ALREADY_EXISTS".equalsIgnoreCase(emsg)) {
               // Branching needs a target object that does not exist yet. This and the
               // missing-source case are thrown without the ABAP exception as cause.
               String msg = MessageFormat.format("The object ''{0}'' already exists in the translation system. " +
                  "Branching is only allowed for new objects.", to.getObjectName());
					throw new OperationException(msg);
				} else if ("PREV_OBJECT_NOT_FOUND".equalsIgnoreCase(emsg)) {
					String msg = MessageFormat.format("The previous object ''{0}'' was not found.", prevObjectName);
					throw new OperationException(msg);
				} else if ("IMPORT_FAILED".equalsIgnoreCase(emsg)) {
					String msg = MessageFormat.format("Putting the object failed for the following reason: {0}", e.getMessageParameters()[0]);
					throw new SystemException(msg, e);
				} else if ("UNAUTHORIZED".equalsIgnoreCase(emsg)) {
					throw new UnauthorizedException("You are not authorized to branch an object.", Authorization.BRANCH, e);
				} else if ("LOCKED".equalsIgnoreCase(emsg)) {
               throw new AuthorizationLockedException(Authorization.BRANCH, e.getMessageText());
				} else {
					// should not occur
					throw new SystemException("An error occurred on communication with translation system backend", e);
				}
			} catch (JCoException e) {
				throw new SystemException("An error occurred on communication with translation system backend", e);
			}


			// As in getLanguages, branched languages the API knows are returned as Language and
			// unknown keys are kept as strings.
			Set<Language> brLangs = new TreeSet<Language>();
			Set<String> unknownBrLangs = new TreeSet<String>();
			int numRows = branchedLangs.getNumRows();
			for (int i = 0; i < numRows; i++) {
				branchedLangs.setRow(i);
				String l = branchedLangs.getString("LANGUAGE");
				Language lang = Language.getByTSKey(l);
				if (lang == null) {
					unknownBrLangs.add(l);
				} else {
					brLangs.add(lang);
				}
			}

			// The original language reported is the "++" key that was sent, not the object's own
			// original language.
			return new LanguageInfoWithOriginal(putLanguage, brLangs, unknownBrLangs);
		}
	}

	/**
	 * Deletes one whole object, for all languages, through the set variant.
	 */
	public void deleteObject(ObjectName2 objectName) throws TSAPIException {
		deleteObjects(Collections.singleton(objectName));
	}


	/**
	 * Deletes only the given languages of one object. An empty set deletes nothing.
	 */
	public void deleteObject(ObjectName2 objectName, Set<Language> languages) throws TSAPIException {
		deleteObjects(Collections.singleton(objectName), languages);
	}


	/**
	 * Sends the object names with an empty LANGUAGES table, the form used here to delete whole
	 * objects.
	 */
	public void deleteObjects(Set<ObjectName2> objectNames) throws TSAPIException {
		JCoFunction deleteObjects2 = conn.deleteObjects2Function();

		synchronized (deleteObjects2) {
			JCoParameterList ipl = deleteObjects2.getImportParameterList();
			JCoTable objTable = ipl.getTable("OBJNAMES2");
			JCoTable langTable = ipl.getTable("LANGUAGES");
			objTable.clear();
			// LANGUAGES must be cleared even though no rows are added. Rows left by a
			// language-restricted delete would otherwise turn this into a partial delete.
			langTable.clear();
			ipl.setValue("TRANSAREA", tan.getNumber());
			for (ObjectName2 objectName : objectNames) {
				objTable.appendRow();
            objTable.setValue("XSTRING", encodeStringAsUTF8(objectName.getName()));
			}

			try {
				conn.execute(deleteObjects2);
			} catch (AbapException e) {
				String emsg = e.getMessage();
				if ("UNAUTHORIZED".equalsIgnoreCase(emsg)) {
					throw new UnauthorizedException("You are not authorized to delete objects from the translation system.", Authorization.DELETE, e);
				} else if ("LOCKED".equalsIgnoreCase(emsg)) {
               throw new AuthorizationLockedException(Authorization.DELETE, e.getMessageText());
				} else {
					// should not occur
					throw new SystemException("An error occurred on communication with translation system backend", e);
				}
			} catch (JCoException e) {
				throw new SystemException("An error occurred on communication with translation system backend", e);
			}

		}
	}


	/**
	 * Deletes the given languages of the given objects. An empty language set returns immediately,
	 * so it can never fall through to a whole-object delete.
	 */
	public void deleteObjects(Set<ObjectName2> objectNames, Set<Language> languages) throws TSAPIException {
		if (languages.isEmpty()) {
			return;
		}

		JCoFunction deleteObjects2 = conn.deleteObjects2Function();
		synchronized (deleteObjects2) {
			// All languages are validated before any table is touched, so a developer language
			// stops the call with the tables unchanged.
			for (Language lang : languages) {
				conn.checkLanguage(lang);
				if (lang.isDeveloperLanguage()) {
					String msg = MessageFormat.format("''{0}'' is a developer/original language. It is not allowed" +
                  " to delete the original language. However, you might delete the whole object instead.", lang);
					throw new OperationException(msg);
				}
			}

			JCoParameterList ipl = deleteObjects2.getImportParameterList();
			JCoTable objTable = ipl.getTable("OBJNAMES2");
			JCoTable langTable = ipl.getTable("LANGUAGES");
			objTable.clear();
			langTable.clear();
			ipl.setValue("TRANSAREA", tan.getNumber());
			for (ObjectName2 objectName : objectNames) {
				objTable.appendRow();
            objTable.setValue("XSTRING", encodeStringAsUTF8(objectName.getName()));
			}
			// Every language is sent for every object. For example, two objects and languages A
			// and B give two OBJNAMES2 rows and two LANGUAGES rows.
			for (Language lang : languages) {
				langTable.appendRow();
				langTable.setValue("LANGUAGE", conn.getTSLanguage(lang));
			}

			try {
				conn.execute(deleteObjects2);
			} catch (AbapException e) {
				String emsg = e.getMessage();
				if ("UNAUTHORIZED".equalsIgnoreCase(emsg)) {
					throw new UnauthorizedException("You are not authorized to delete objects from the translation system.", Authorization.DELETE, e);
				} else if ("LOCKED".equalsIgnoreCase(emsg)) {
               throw new AuthorizationLockedException(Authorization.DELETE, e.getMessageText());
				} else {
					// should not occur
					throw new SystemException("An error occurred on communication with translation system backend", e);
				}
			} catch (JCoException e) {
				throw new SystemException("An error occurred on communication with translation system backend", e);
			}
		}

	}

   /**
    * UTF-8 is a charset every Java platform must support, so the catch branch converts the checked
    * exception into an unchecked one.
    */
   private static byte[] encodeStringAsUTF8(String s) {
      try {
         return s.getBytes("UTF-8");
      } catch (UnsupportedEncodingException e) {
         throw new RuntimeException("Your system does not support unicode.", e);
      }
   }

   /**
    * Decodes a UTF-8 byte array. An empty array and an array holding only one zero byte both
    * return "", and anything else is decoded as is.
    */
   private static String decodeStringFromUTF8(byte[] b) {
      if (b.length == 0)
         return "";
      // Only a single zero byte is treated this way. Longer arrays keep any zero bytes in the
      // decoded string.
      if (b.length == 1 && b[0] == 0) {
         return "";
      }
      try {
         return new String(b, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         throw new RuntimeException("Your system does not support unicode.", e);
      }
   }


	/**
	 * Guards putObject and branchInternal, which only upload untranslated objects.
	 */
	private static void checkIfLanguagesEqual(TranslationObject2 to) throws OperationException {
		Language orgLang = to.getOriginalLanguage();
		Language contLang = to.getContentLanguage();
		// Comparison uses equals. For example, an object with original language German and content
		// language French fails and both languages are named in the message.
		if (!orgLang.equals(contLang)) {
			String msg = MessageFormat.format("Only untranslated objects can be uploaded by " +
            "this method. In untranslated object the original and content language are equal. " +
            "However, the original language of the passed object is ''{0}'', the content language is ''{1}''.", orgLang, contLang);
			throw new OperationException(msg);
		}
	}

}

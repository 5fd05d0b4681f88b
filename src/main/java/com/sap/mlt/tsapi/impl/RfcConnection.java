package com.sap.mlt.tsapi.impl;

import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoException;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoParameterList;
import com.sap.conn.jco.JCoRepository;
import com.sap.conn.jco.JCoTable;
import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.Domain;
import com.sap.mlt.model.Language;
import com.sap.mlt.model.text.TextFactory;
import com.sap.mlt.model.text.TextType;
import com.sap.mlt.tsapi.ITranslationAreaGen2;
import com.sap.mlt.tsapi.exception.OperationException;
import com.sap.mlt.tsapi.exception.SystemException;
import com.sap.mlt.tsapi.model.TranslationAreaNumber;
import com.sap.mlt.tsapi.model.TranslationAreaType;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A connection to a translation system over RFC, and the way to open its translation areas.
 *
 * <p>
 * When opened, the connection reads from the translation system which areas it has and which languages, domains and
 * text types it supports. The function of each translation system call is taken once from the destination's
 * repository and kept; the areas lock on it while they fill, run and read it.
 */
public class RfcConnection {

	private JCoDestination destination;
	private TextFactory textFactory = new TextFactory();

	private JCoFunction getObjectNames2;
	private JCoFunction getLanguages2;
	private JCoFunction getChangedObjects2;
	private JCoFunction hasObjectChanged2;
	private JCoFunction getObject2;
	private JCoFunction putObject2;
	private JCoFunction putTranslation2;
	private JCoFunction branchObject2;
	private JCoFunction deleteObjects2;

	/**
	 * Generation and description of each area, by area number.
	 */
	private Map<String, Integer> areaGenerations = new HashMap<String, Integer>();
	private Map<String, String> areaDescriptions = new HashMap<String, String>();
	private Set<String> languages = new HashSet<String>();
	private Set<String> domains = new HashSet<String>();
	private Set<String> textTypes = new HashSet<String>();

	/**
	 * Opens a connection to the translation system behind the destination.
	 *
	 * @throws SystemException
	 *             If the translation system cannot be reached or does not offer its functions.
	 */
	public RfcConnection(JCoDestination destination) throws SystemException {
		Check.notNull(destination, "destination");
		this.destination = destination;
		try {
			JCoRepository repository = destination.getRepository();
			getObjectNames2 = repository.getFunction("TS_GET_OBJECT_NAMES2");
			getLanguages2 = repository.getFunction("TS_GET_LANGUAGES2");
			getChangedObjects2 = repository.getFunction("TS_GET_CHANGED_OBJECTS2");
			hasObjectChanged2 = repository.getFunction("TS_HAS_OBJECT_CHANGED2");
			getObject2 = repository.getFunction("TS_GET_OBJECT2");
			putObject2 = repository.getFunction("TS_PUT_OBJECT2");
			putTranslation2 = repository.getFunction("TS_PUT_TRANSLATION2");
			branchObject2 = repository.getFunction("TS_BRANCH_OBJECT2");
			deleteObjects2 = repository.getFunction("TS_DELETE_OBJECTS2");
			JCoFunction systemInfo = repository.getFunction("TS_GET_SYSTEM_INFO");
			execute(systemInfo);
			readSystemInfo(systemInfo.getExportParameterList());
		} catch (JCoException e) {
			throw new SystemException("An error occurred on communication with translation system backend", e);
		}
	}

	private void readSystemInfo(JCoParameterList epl) {
		JCoTable areas = epl.getTable("AREAS");
		for (int i = 0; i < areas.getNumRows(); i++) {
			areas.setRow(i);
			areaGenerations.put(areas.getString("TRANSAREA"), areas.getInt("GENERATION"));
			areaDescriptions.put(areas.getString("TRANSAREA"), areas.getString("DESCRIPTION"));
		}
		readColumn(epl.getTable("LANGUAGES"), "LANGUAGE", languages);
		readColumn(epl.getTable("DOMAINS"), "DOMANAM", domains);
		readColumn(epl.getTable("TEXTTYPES"), "OBJTYPE", textTypes);
	}

	private static void readColumn(JCoTable table, String column, Set<String> values) {
		for (int i = 0; i < table.getNumRows(); i++) {
			table.setRow(i);
			values.add(table.getString(column));
		}
	}

	/**
	 * Opens a second generation translation area.
	 *
	 * @throws OperationException
	 *             If the translation system has no such area, or the area is of another generation.
	 */
	public ITranslationAreaGen2 getTranslationAreaGen2(TranslationAreaNumber tan) throws OperationException {
		checkArea(tan, OpType.GENERATION2);
		TranslationAreaType tat = TranslationAreaType.getTypeByChar(tan.getNumber().charAt(0));
		return new RfcTranslationAreaGen2(this, tan, tat, areaDescriptions.get(tan.getNumber()));
	}

	/**
	 * Runs the function on the destination.
	 */
	void execute(JCoFunction function) throws JCoException {
		function.execute(destination);
	}

	/**
	 * Checks that the translation system has the area and, unless the operation type is GENERIC, that the area is of
	 * the operation type's generation.
	 */
	void checkArea(TranslationAreaNumber tan, OpType opType) throws OperationException {
		if (tan == null) {
			throw new OperationException("No translation area was given.");
		}
		Integer generation = areaGenerations.get(tan.getNumber());
		if (generation == null) {
			String msg = MessageFormat.format("Translation system does not know translation area ''{0}''", tan);
			throw new OperationException(msg);
		}
		if (opType != OpType.GENERIC && generation.intValue() != opType.ordinal()) {
			String msg = MessageFormat.format("Translation area ''{0}'' is of generation {1}, not of generation {2}",
					tan, generation, opType.ordinal());
			throw new OperationException(msg);
		}
	}

	void checkLanguage(Language language) throws OperationException {
		if (language == null) {
			throw new OperationException("No language or a language unknown to this API was given.");
		}
		if (!languages.contains(getTSLanguage(language))) {
			String msg = MessageFormat.format("Translation system does not know language ''{0}''", language);
			throw new OperationException(msg);
		}
	}

	void checkDomain(Domain domain) throws OperationException {
		if (domain == null) {
			throw new OperationException("No domain was given.");
		}
		if (!domains.contains(domain.getName())) {
			String msg = MessageFormat.format("Translation system does not know domain ''{0}''", domain.getName());
			throw new OperationException(msg);
		}
	}

	void checkTextType(TextType textType) throws OperationException {
		if (textType == null) {
			throw new OperationException("No text type was given.");
		}
		if (!textTypes.contains(textType.getKey())) {
			String msg = MessageFormat.format("Translation system does not know text type ''{0}''", textType.getKey());
			throw new OperationException(msg);
		}
	}

	/**
	 * Returns the key that the translation system knows the language by.
	 */
	String getTSLanguage(Language language) {
		return language.getTSKey();
	}

	TextFactory getTextFactory() {
		return textFactory;
	}

	JCoFunction getObjectNames2Function() {
		return getObjectNames2;
	}

	JCoFunction getLanguages2Function() {
		return getLanguages2;
	}

	JCoFunction getChangedObjects2Function() {
		return getChangedObjects2;
	}

	JCoFunction hasObjectChanged2Function() {
		return hasObjectChanged2;
	}

	JCoFunction getObject2Function() {
		return getObject2;
	}

	JCoFunction putObject2Function() {
		return putObject2;
	}

	JCoFunction putTranslation2Function() {
		return putTranslation2;
	}

	JCoFunction branchObject2Function() {
		return branchObject2;
	}

	JCoFunction deleteObjects2Function() {
		return deleteObjects2;
	}
}

package com.sap.mlt.tsapi;

import com.sap.mlt.model.CollectionName;
import com.sap.mlt.model.Language;
import com.sap.mlt.model.ObjectName2;
import com.sap.mlt.model.TextKey2;
import com.sap.mlt.model.TranslationObject2;
import com.sap.mlt.model.text.Text;
import com.sap.mlt.tsapi.exception.TSAPIException;
import com.sap.mlt.tsapi.model.GetObjectResult2;
import com.sap.mlt.tsapi.model.LanguageInfoWithOriginal;
import com.sap.mlt.tsapi.model.TranslationAreaNumber;
import com.sap.mlt.tsapi.model.TranslationAreaType;

import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * A second generation translation area of a translation system. It holds translation objects, each with its
 * original and its translations, and lists, reads, writes, branches and deletes them.
 */
public interface ITranslationAreaGen2 {

    /**
     * @return The number of this translation area.
     */
    TranslationAreaNumber getTranslationAreaNumber();

    /**
     * @return The type of this translation area, or <code>null</code> if its number starts with no known type
     *         letter.
     */
    TranslationAreaType getTranslationAreaType();

    /**
     * @return The description of this translation area as the translation system gives it.
     */
    String getDescription();

    /**
     * Returns the names of the objects of a collection, sorted.
     */
    Set<ObjectName2> getObjectNames(CollectionName collection) throws TSAPIException;

    /**
     * Returns the names of the objects of the collections, sorted and without duplicates.
     */
    Set<ObjectName2> getObjectNames(Collection<CollectionName> collections) throws TSAPIException;

    /**
     * Returns the original language of an object and the languages it has texts in. Language keys this API does not
     * know are returned as unsupported languages.
     *
     * @throws com.sap.mlt.tsapi.exception.ObjectNotFoundException
     *             If the object does not exist.
     */
    LanguageInfoWithOriginal getLanguages(ObjectName2 objectName) throws TSAPIException;

    /**
     * Returns the names of the objects of a collection whose texts in the language changed since the date.
     */
    Set<ObjectName2> getChangedObjects(CollectionName collection, Language language, Date date) throws TSAPIException;

    /**
     * Tells whether the texts of an object in the language changed since the date.
     *
     * @throws com.sap.mlt.tsapi.exception.ObjectNotFoundException
     *             If the object does not exist.
     */
    boolean hasObjectChangedSince(ObjectName2 objName, Language language, Date date) throws TSAPIException;

    /**
     * Returns an object with its texts in the language.
     *
     * @throws com.sap.mlt.tsapi.exception.OperationException
     *             If the object holds a text of an unknown type or a text that fails validation.
     */
    TranslationObject2 getObject(ObjectName2 objectName, Language language) throws TSAPIException;

    /**
     * Returns an object with its texts in the language, together with the texts of unknown types and the texts that
     * failed validation, which are left out of the object.
     */
    GetObjectResult2 getObjectTolerant(ObjectName2 objectName, Language language) throws TSAPIException;

    /**
     * Creates an object or replaces its original. The original and content language of the object must be equal.
     *
     * @throws com.sap.mlt.tsapi.exception.OriginalLanguageChangedException
     *             If the object exists with another original language.
     */
    void putObject(TranslationObject2 to) throws TSAPIException;

    /**
     * Writes the texts of the object as its translation into its content language.
     */
    void putTranslation(TranslationObject2 to) throws TSAPIException;

    /**
     * Writes the texts as the translation of an object into the language, which must not be a developer language.
     */
    void putTranslation(ObjectName2 objectName, Language language, Set<Map.Entry<TextKey2, Text>> translation)
            throws TSAPIException;

    /**
     * Creates a new object as a branch of an object of a previous generation 2 area and copies all translations of
     * the previous object.
     *
     * @return The original language and the languages that were branched.
     */
    LanguageInfoWithOriginal branchObject(TranslationAreaNumber prevTan, ObjectName2 prevObjectName,
            TranslationObject2 to) throws TSAPIException;

    /**
     * Creates a new object as a branch of an object of a previous generation 2 area and copies the translations of
     * the previous object into the languages, none of which may be a developer language.
     *
     * @return The original language and the languages that were branched.
     */
    LanguageInfoWithOriginal branchObject(TranslationAreaNumber prevTan, ObjectName2 prevObjectName,
            TranslationObject2 to, Set<Language> languages) throws TSAPIException;

    /**
     * Deletes an object.
     */
    void deleteObject(ObjectName2 objectName) throws TSAPIException;

    /**
     * Deletes the translations of an object in the languages, none of which may be a developer language.
     */
    void deleteObject(ObjectName2 objectName, Set<Language> languages) throws TSAPIException;

    /**
     * Deletes the objects. Names of objects that do not exist are skipped.
     */
    void deleteObjects(Set<ObjectName2> objectNames) throws TSAPIException;

    /**
     * Deletes the translations of the objects in the languages, none of which may be a developer language. An empty
     * language set deletes nothing.
     */
    void deleteObjects(Set<ObjectName2> objectNames, Set<Language> languages) throws TSAPIException;
}

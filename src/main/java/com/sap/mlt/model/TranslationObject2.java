package com.sap.mlt.model;

import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.text.Text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A translation object of a generation 2 translation area: its name, original and content language, collection,
 * domain and developer contact, an optional description, application specific data and the texts in the content
 * language.
 */
public class TranslationObject2 {

    private ObjectName2 objectName;
    private Language originalLanguage;
    private Language contentLanguage;
    private CollectionName collectionName;
    private Domain domain;
    private DeveloperContact developerContact;
    private Description description;
    private List<ApplicationSpecificData2> applicationSpecificData = new ArrayList<ApplicationSpecificData2>();
    private Map<TextKey2, Text> texts = new LinkedHashMap<TextKey2, Text>();

    public TranslationObject2(ObjectName2 objectName, Language originalLanguage, Language contentLanguage,
            CollectionName collectionName, Domain domain, DeveloperContact developerContact) {
        Check.notNull(objectName, "objectName");
        Check.notNull(originalLanguage, "originalLanguage");
        Check.notNull(contentLanguage, "contentLanguage");
        Check.notNull(collectionName, "collectionName");
        Check.notNull(domain, "domain");
        Check.notNull(developerContact, "developerContact");
        this.objectName = objectName;
        this.originalLanguage = originalLanguage;
        this.contentLanguage = contentLanguage;
        this.collectionName = collectionName;
        this.domain = domain;
        this.developerContact = developerContact;
    }

    public ObjectName2 getObjectName() {
        return objectName;
    }

    public Language getOriginalLanguage() {
        return originalLanguage;
    }

    public Language getContentLanguage() {
        return contentLanguage;
    }

    public CollectionName getCollectionName() {
        return collectionName;
    }

    public Domain getDomain() {
        return domain;
    }

    public DeveloperContact getDeveloperContact() {
        return developerContact;
    }

    /**
     * @return The description, or <code>null</code> if the object has none.
     */
    public Description getDescription() {
        return description;
    }

    /**
     * @param description
     *            The description, or <code>null</code> for none.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    public void addApplicationSpecificData(ApplicationSpecificData2 asd) {
        Check.notNull(asd, "asd");
        applicationSpecificData.add(asd);
    }

    /**
     * @return The application specific data in the order they were added. The list is read-only.
     */
    public List<ApplicationSpecificData2> getApplicationSpecificData() {
        return Collections.unmodifiableList(applicationSpecificData);
    }

    /**
     * Adds a text under the key made of the text's type and the specified ID. A text added before under the same key
     * is replaced.
     */
    public void addText(TextID2 textID, Text text) {
        Check.notNull(textID, "textID");
        Check.notNull(text, "text");
        texts.put(new TextKey2(text.getTextType(), textID), text);
    }

    /**
     * @return The texts by their keys, in the order they were added. The set is read-only.
     */
    public Set<Map.Entry<TextKey2, Text>> entries() {
        return Collections.unmodifiableMap(texts).entrySet();
    }
}

package com.sap.mlt.tsapi.model;

import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.Language;

import java.util.Map;
import java.util.Set;

/**
 * Represents the translator assignments that can be assigned to an MLT object.
 *
 */
public class TranslatorAssignments {

    /**
     * Both maps are stored and returned as given, without copying. Changes made through the
     * caller's reference or through a getter's result are visible to every holder.
     */
    private Map<Language, Set<R3UserName>> assignments;
    private Map<String, Set<R3UserName>> unsupportedLanguageAssignments;

    /**
     * Constructs a translator assignment.
     *
     * @param assignments
     *            The language assignments. The assignments are represented with a language as a key. The map values
     *            represent assigned users.
     * @param unsupportedLanguageAssignments
     *            The language assignments using a language that is not supported as {@link Language}. These language
     *            assignments are stored in a map with the language represented as a String. The map values represent
     *            assigned users.
     */
    public TranslatorAssignments(Map<Language, Set<R3UserName>> assignments,
            Map<String, Set<R3UserName>> unsupportedLanguageAssignments) {
        Check.notNull(assignments, "assignments");
        Check.notNull(unsupportedLanguageAssignments, "unsupportedLanguageAssignments");

        this.assignments = assignments;
        this.unsupportedLanguageAssignments = unsupportedLanguageAssignments;
    }

    /**
     * Returns a map of language assignments.
     * 
     * @return The language assignments represented as a map. A map key is a language. A map value is the set of
     * 		       assigned users represented as {@link R3UserName}s.
     */
    public Map<Language, Set<R3UserName>> getAssignments() {
        // The returned map is the stored instance, not a read-only view.
        return assignments;
    }

    /**
     * Returns a map of language assignments associated with a language that is not supported as {@link Language}.
     * 
     * @return The language assignments represented as a map. A map key is a String representing a language. A map 
     * 		       value is the set of assigned users represented as {@link R3UserName}s.
     */
    public Map<String, Set<R3UserName>> getUnsupportedLanguageAssignments() {
        // Languages that cannot be represented as Language are keyed here by their string form
        // instead.
        return unsupportedLanguageAssignments;
    }
}

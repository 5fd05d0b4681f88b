package com.sap.mlt.tsapi.model;

import com.sap.mlt.common.Pair;
import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.TextKey;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A translation status of an MLT object.
 *
 */
public class ObjectTransStat {

    /**
     * Both collections are kept as passed, without copying.
     */
    private Map<TextKey, TranslationStatus> textStatus;
    private List<Pair<Pair<String, String>, TranslationStatus>> unsupportedKeys;

    /**
     * Constructs an object translation status with the specified text status (see {@link #getTextStatus()}) and the
     * specified status of unsupported keys (see {@link #getUnsupportedTextStatus()}).
     *
     * @param textStatus
     *            The text status.
     * @param unsupportedKeys
     *            The status of unsupported keys.
     */
    public ObjectTransStat(Map<TextKey, TranslationStatus> textStatus,
            List<Pair<Pair<String, String>, TranslationStatus>> unsupportedKeys) {
        Check.notNull(textStatus, "textStatus");
        Check.notNull(unsupportedKeys, "unsupportedKeys");

        this.textStatus = textStatus;
        this.unsupportedKeys = unsupportedKeys;
    }

    /**
     * Returns the status of text translations of this object. The text status is a map from {@link TextKey}s to
     * {@link TranslationStatus}. This map is immutable.
     *
     * @return The text status.
     */
    public Map<TextKey, TranslationStatus> getTextStatus() {
        // The returned map is a read-only view over the stored map. Changes the caller later makes
        // to the map given to the constructor still show through here.
        return Collections.unmodifiableMap(textStatus);
    }

    /**
     * Returns the status of text translations of this object that the MLT is not designed to process. The unsupported
     * text status is a list of pairs. The first element of each pair is a pair of strings (a resource identifier and
     * a key) that identifies the unsupported text. The second element is the accumulated {@link TranslationStatus}
     * of this text. This list is immutable.
     *
     * @return The unsupported text status.
     */
    public List<Pair<Pair<String, String>, TranslationStatus>> getUnsupportedTextStatus() {
        // This is also a read-only view over the caller's list, not a snapshot, so later changes
        // to that list are visible.
        return Collections.unmodifiableList(unsupportedKeys);
    }
}

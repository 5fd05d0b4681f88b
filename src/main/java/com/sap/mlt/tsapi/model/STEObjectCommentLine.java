package com.sap.mlt.tsapi.model;

import com.sap.mlt.internal.util.Check;
import com.sap.mlt.internal.util.StringUtils;

import java.text.MessageFormat;

/**
 * A comment line in an MLT object comment.
 *
 */
public class STEObjectCommentLine {

    private String comment;

    /**
     * Constructs an MLT object comment line with the specified comment text.
     *
     * <p>
     * Trailing whitespace of the passed comment text is removed. The length of the remaining comment text must not
     * exceed 60 characters.
     *
     * @param comment
     *            The comment line that is formatted for the SE63 translators' view.
     *
     * @throws IllegalArgumentException
     *             If the length of the comment line exceeds 60 characters.
     */
    public STEObjectCommentLine(String comment) {
        // Null is rejected before trimming, which would otherwise dereference it.
        Check.notNull(comment, "comment");

        // delete trailing whitespace
        comment = StringUtils.trimTrailingWhitespace(comment);

        // The limit applies after trimming, so a 60-character text followed by any amount of
        // trailing whitespace is accepted. An empty string is allowed, and STEObjectComment uses
        // it for padding.
        if (comment.length() > 60) {
            String msg = MessageFormat.format("The length of a comment line must not exceed 60 characters. "
                + "However, the passed comment has a length of {0} characters.", comment.length());
            throw new IllegalArgumentException(msg);
        }

        this.comment = comment;
    }

    /**
     * @return The comment text as formatted in the SE63 translators' view.
     */
    public String getComment() {
        return comment;
    }

    @Override
    public int hashCode() {
        // Hashing and equality use the trimmed text, so "abc" and "abc " give equal lines.
        return comment.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        STEObjectCommentLine other = (STEObjectCommentLine) obj;
        if (!comment.equals(other.comment)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return comment;
    }
}

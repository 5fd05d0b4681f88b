package com.sap.mlt.tsapi.model;

import com.sap.mlt.internal.util.Check;
import com.sap.mlt.internal.util.StringUtils;

import java.text.MessageFormat;

/**
 * Represents the comments that can be assigned to an MLT object or an MLT text object.
 *
 * <p>
 * The object comment consists of exactly 10 text lines with a length of at most 60 characters each.
 *
 * <p>
 * An MLT object comment is directly related to an SE63 translators' view comment.
 *
 */
public class STEObjectComment {

    /**
     * Always has length 10 after construction, however many lines were passed.
     */
    private STEObjectCommentLine[] lines;

    /**
     * Constructs a translator comment.
     * <p>
     * The number of passed comment lines must not be greater than 10.
     *
     * @param lines
     *            The comment lines that are formatted for the SE63 translators' view.
     */
    public STEObjectComment(STEObjectCommentLine[] lines) {

        Check.notNull(lines, "lines");

        if (lines.length > 10) {
            String msg = MessageFormat.format("A short text editor comment must not consist of more than "
                    + "10 comment lines, but the passed comment consists of {0} lines", lines.length);
            throw new IllegalArgumentException(msg);
        }

        // A new array is allocated, so later changes to the caller's array do not affect this
        // comment. The line objects themselves are shared.
        this.lines = new STEObjectCommentLine[10];
        for (int i = 0; i < lines.length; i++) {
            this.lines[i] = lines[i];
        }

        // fill up with empty comment lines
        for (int i = lines.length; i < 10; i++) {
            // For example, 3 passed lines leave indexes 3 to 9 filled with empty lines.
            this.lines[i] = new STEObjectCommentLine("");
        }
    }

    /**
     * Returns the specified comment line. Thereby, <code>idx</code> must be between 0 and 9.
     *
     * @param idx
     *            The line number.
     * @return The specified line. Note that no line has a length of more than 60 characters.
     */
    public STEObjectCommentLine getLine(int idx) {
        // An index outside 0 to 9 throws ArrayIndexOutOfBoundsException.
        return lines[idx];
    }

    @Override
    public String toString() {

        StringBuffer sb = new StringBuffer();
        // Always emits 10 lines, each followed by a line break, including the last.
        for (int i = 0; i < 10; i++) {
            sb.append(lines[i]);
            sb.append(StringUtils.LINEBREAK);
        }

        return sb.toString();
    }
}

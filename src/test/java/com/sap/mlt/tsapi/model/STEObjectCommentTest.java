/*
 * Checks that STEObjectComment fills up to ten lines with empty lines and rejects eleven. It also
 * checks that STEObjectCommentLine trims its text before it checks the limit of 60 characters.
 */
package com.sap.mlt.tsapi.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sap.mlt.internal.util.StringUtils;

import java.util.Arrays;

import org.junit.Test;

public class STEObjectCommentTest {

    @Test
    public void commentIsFilledUpToTenLines() {
        STEObjectComment comment = new STEObjectComment(new STEObjectCommentLine[] { new STEObjectCommentLine("one") });
        assertEquals("", comment.getLine(9).getComment());
        StringBuilder expected = new StringBuilder("one" + StringUtils.LINEBREAK);
        // One given line is followed by nine empty lines, so getLine(9) is the tenth line.
        // toString ends every line, the empty ones too, with StringUtils.LINEBREAK, which gives
        // "one" followed by ten breaks in all.
        for (int i = 1; i < 10; i++) {
            expected.append(StringUtils.LINEBREAK);
        }
        assertEquals(expected.toString(), comment.toString());
    }

    @Test(expected = IllegalArgumentException.class)
    public void moreThanTenLinesAreRejected() {
        STEObjectCommentLine[] lines = new STEObjectCommentLine[11];
        Arrays.fill(lines, new STEObjectCommentLine("x"));
        new STEObjectComment(lines);
    }

    @Test
    public void lineIsTrimmedBeforeItsLengthIsChecked() {
        char[] text = new char[60];
        Arrays.fill(text, 'x');
        // 60 characters plus blank, tab and blank trim to 60 and equal the same line given without
        // them. 61 characters without blanks are rejected.
        STEObjectCommentLine line = new STEObjectCommentLine(new String(text) + " \t ");
        assertEquals(new String(text), line.getComment());
        assertEquals(new STEObjectCommentLine(new String(text)), line);
        try {
            new STEObjectCommentLine(new String(text) + "y");
            fail("line of 61 characters accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}

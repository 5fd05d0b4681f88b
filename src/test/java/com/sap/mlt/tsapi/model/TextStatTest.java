/*
 * Checks that the text pair classes accept two texts only when they agree. Short texts, plain or
 * Ext, must share text type and maximum length, while the Ext long, special and binary pairs must
 * share text type. Each rejected construction is wrapped in a Runnable, so that assertRejected can
 * expect the IllegalArgumentException from any pair constructor.
 */
package com.sap.mlt.tsapi.model;

import static org.junit.Assert.fail;

import com.sap.mlt.model.Domain;
import com.sap.mlt.model.Language;
import com.sap.mlt.model.text.MaxLength;
import com.sap.mlt.model.text.ShortText;
import com.sap.mlt.model.text.TextFactory;
import com.sap.mlt.model.text.TextType;
import com.sap.mlt.model.text.ext.BinaryTextExt;
import com.sap.mlt.model.text.ext.LongTextExt;
import com.sap.mlt.model.text.ext.ShortTextExt;
import com.sap.mlt.model.text.ext.SpecialTextExt;
import com.sap.mlt.model.text.ext.TextTypeExt;

import org.junit.Test;

/**
 * The type and maximum length checks of the text pair classes.
 */
public class TextStatTest {

    private static final Language DE = Language.getByTSKey("deDE");
    private static final Domain BC = Domain.getDomain("BC");
    private static final TextFactory FACTORY = new TextFactory();
    private static final TextTypeExt A = new TextTypeExt("A");
    private static final TextTypeExt B = new TextTypeExt("B");

    /**
     * Creates a German short text with fixed content through the factory, so only the type and the
     * maximum length vary between calls.
     */
    private static ShortText shortText(String type, int maxLength) throws Exception {
        return FACTORY.createShortText(TextType.getTextType(type), DE, "text", new MaxLength(maxLength));
    }

    private static void assertRejected(Runnable pair) {
        try {
            pair.run();
            fail("pair accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void shortTextsMustAgreeInTypeAndMaxLength() throws Exception {
        // The texts are made before the Runnables because shortText throws checked exceptions,
        // which run may not throw. They are final so that the anonymous classes can use them.
        final ShortText button = shortText("XBUT", 10);
        final ShortText field = shortText("XFLD", 10);
        final ShortText longerButton = shortText("XBUT", 20);
        // Two separate text objects with the same type and length are accepted.
        new ShortTextStat(BC, button, shortText("XBUT", 10));
        assertRejected(new Runnable() {
            public void run() {
                new ShortTextStat(BC, button, field);
            }
        });
        assertRejected(new Runnable() {
            public void run() {
                new ShortTextStat(BC, button, longerButton);
            }
        });
    }

    @Test
    public void extShortTextsMustAgreeInTypeAndMaxLength() {
        // Two distinct TextTypeExt objects, both made from "A", are accepted, so the type
        // comparison does not depend on object identity.
        new ShortTextStatExt(BC, new ShortTextExt(A, "x", new MaxLength(5)), new ShortTextExt(new TextTypeExt("A"), "y",
                new MaxLength(5)));
        assertRejected(new Runnable() {
            public void run() {
                new ShortTextStatExt(BC, new ShortTextExt(A, "x", new MaxLength(5)), new ShortTextExt(B, "y",
                        new MaxLength(5)));
            }
        });
        assertRejected(new Runnable() {
            public void run() {
                // Maximum lengths 5 and 6 differ by one and are rejected.
                new ShortTextStatExt(BC, new ShortTextExt(A, "x", new MaxLength(5)), new ShortTextExt(A, "y",
                        new MaxLength(6)));
            }
        });
    }

    @Test
    public void otherPairsMustAgreeInType() throws Exception {
        final TextType longType = TextType.getTextType("XLNG");
        final TextType specialType = TextType.getTextType("XSPC");
        // Plain long and special pairs of one type are accepted even with different content: texts
        // a and b, and byte arrays of length 0 and 1.
        new LongTextStat(FACTORY.createLongText(longType, DE, "a"), FACTORY.createLongText(longType, DE, "b"));
        new SpecialTextStat(FACTORY.createSpecialText(specialType, DE, new byte[0]),
                FACTORY.createSpecialText(specialType, DE, new byte[1]));
        assertRejected(new Runnable() {
            public void run() {
                // Equal content does not help when the Ext types A and B differ.
                new LongTextStatExt(new LongTextExt(A, "a"), new LongTextExt(B, "a"));
            }
        });
        assertRejected(new Runnable() {
            public void run() {
                new SpecialTextStatExt(new SpecialTextExt(A, new byte[0]), new SpecialTextExt(B, new byte[0]));
            }
        });
        assertRejected(new Runnable() {
            public void run() {
                new BinaryTextStatExt(new BinaryTextExt(A, new byte[0]), new BinaryTextExt(B, new byte[0]));
            }
        });
    }
}

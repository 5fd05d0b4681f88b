package com.sap.mlt.model.text;

import com.sap.mlt.codepage.CodepageException;
import com.sap.mlt.internal.util.Check;
import com.sap.mlt.model.Language;

import java.nio.charset.Charset;
import java.text.MessageFormat;

/**
 * Makes the texts of translation objects and validates them. Texts travel in UTF-8, so a text must be encodable
 * in it.
 */
public class TextFactory {

    private static final Charset CODEPAGE = Charset.forName("UTF-8");

    public TextFactory() {
    }

    /**
     * @throws IllegalArgumentException
     *             If the text type is not a short text type.
     * @throws CodepageException
     *             If the text cannot be encoded in UTF-8.
     * @throws TextValidationException
     *             If the text is longer than the maximum length.
     */
    public ShortText createShortText(TextType textType, Language language, String text, MaxLength maxLength)
            throws CodepageException, TextValidationException {
        check(textType, language, TextCategory.SHORT_TEXT);
        Check.notNull(maxLength, "maxLength");
        checkCodepage(text);
        if (text.length() > maxLength.getMaxLength()) {
            String msg = MessageFormat.format("The short text ''{0}'' has {1} characters, but its maximum length is {2}.",
                    text, text.length(), maxLength.getMaxLength());
            throw new TextValidationException(msg);
        }
        return new ShortText(textType, text, maxLength);
    }

    /**
     * @throws IllegalArgumentException
     *             If the text type is not a long text type.
     * @throws CodepageException
     *             If the text cannot be encoded in UTF-8.
     */
    public LongText createLongText(TextType textType, Language language, String text) throws CodepageException {
        check(textType, language, TextCategory.LONG_TEXT);
        checkCodepage(text);
        return new LongText(textType, text);
    }

    /**
     * @throws IllegalArgumentException
     *             If the text type is not a special text type.
     */
    public SpecialText createSpecialText(TextType textType, Language language, byte[] binaryRepresentation) {
        check(textType, language, TextCategory.SPECIAL_TEXT);
        Check.notNull(binaryRepresentation, "binaryRepresentation");
        return new SpecialText(textType, binaryRepresentation);
    }

    private static void check(TextType textType, Language language, TextCategory category) {
        Check.notNull(textType, "textType");
        Check.notNull(language, "language");
        if (textType.getTextCategory() != category) {
            String msg = MessageFormat.format("Text type ''{0}'' is of category {1}, not {2}.", textType.getKey(),
                    textType.getTextCategory(), category);
            throw new IllegalArgumentException(msg);
        }
    }

    private static void checkCodepage(String text) throws CodepageException {
        Check.notNull(text, "text");
        if (!CODEPAGE.newEncoder().canEncode(text)) {
            String msg = MessageFormat.format("The text ''{0}'' cannot be encoded in {1}.", text, CODEPAGE.name());
            throw new CodepageException(msg);
        }
    }
}

/*
 * Runs a walk through a generation 2 translation area over an RFC connection and prints what each
 * step returns. It builds a German original object with a short, a long and a special text plus
 * one datum of application specific data, puts it, lists names and languages, then puts an English
 * translation and reads it back. It then queries changes since one minute ago, branches the
 * original into a second area and deletes first the English language, then the whole object. Each
 * step reads what earlier steps wrote, so the deletes come last.
 */
import com.sap.conn.jco.JCoDestinationManager;
import com.sap.mlt.model.ApplicationSpecificData2;
import com.sap.mlt.model.CollectionName;
import com.sap.mlt.model.Description;
import com.sap.mlt.model.DeveloperContact;
import com.sap.mlt.model.Domain;
import com.sap.mlt.model.Language;
import com.sap.mlt.model.ObjectName2;
import com.sap.mlt.model.TextID2;
import com.sap.mlt.model.TextKey2;
import com.sap.mlt.model.TranslationObject2;
import com.sap.mlt.model.text.LongText;
import com.sap.mlt.model.text.MaxLength;
import com.sap.mlt.model.text.ShortText;
import com.sap.mlt.model.text.SpecialText;
import com.sap.mlt.model.text.Text;
import com.sap.mlt.model.text.TextFactory;
import com.sap.mlt.model.text.TextType;
import com.sap.mlt.tsapi.ITranslationAreaGen2;
import com.sap.mlt.tsapi.impl.RfcConnection;
import com.sap.mlt.tsapi.model.LanguageInfoWithOriginal;
import com.sap.mlt.tsapi.model.TranslationAreaNumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Runs every job of a generation 2 translation area against the translation system behind the destination "TS"
 * (here the stand-in in stubs/) and prints each result.
 */
public class TranslationAreaExample {

    public static void main(String[] args) throws Exception {
        RfcConnection conn = new RfcConnection(JCoDestinationManager.getDestination("TS"));
        TranslationAreaNumber main = new TranslationAreaNumber("A00001");
        ITranslationAreaGen2 area = conn.getTranslationAreaGen2(main);
        System.out.println("opened area " + area.getTranslationAreaNumber() + " (" + area.getDescription() + ")");

        // One minute (60 000 ms) before now, so the change queries below span everything this run
        // writes.
        Date start = new Date(System.currentTimeMillis() - 60 * 1000L);
        // getByTSKey returns null for keys outside Language's table; "de++" is the developer
        // language used for the original, "enUS" a country language for the translation.
        Language original = Language.getByTSKey("de++");
        Language english = Language.getByTSKey("enUS");
        CollectionName collection = new CollectionName("DEMO");
        ObjectName2 name = new ObjectName2("DEMO_DIALOG");
        TextFactory factory = new TextFactory();

        // object() passes the language as both original and content language, so this object is
        // de++/de++ and the translation below is enUS/enUS.
        TranslationObject2 to = object(name, original, collection);
        to.setDescription(new Description("Dialog of the demo"));
        // createShortText checks that XBUT is a short text type, that the text encodes in UTF-8
        // and that its length fits: "Sichern" has 7 characters against a maximum of 20, so no
        // TextValidationException.
        to.addText(new TextID2("SAVE"), factory.createShortText(TextType.getTextType("XBUT"), original, "Sichern",
                new MaxLength(20)));
        // The lone "\n" is not escaped by texts(), which only rewrites CR LF, so it would print as
        // a real line break.
        to.addText(new TextID2("HELP"), factory.createLongText(TextType.getTextType("XLNG"), original,
                "Sichert den Dialog.\nDanach ist er geschlossen."));
        // createSpecialText only checks the category and that the bytes are non-null; it does no
        // code page check.
        to.addText(new TextID2("ICON"), factory.createSpecialText(TextType.getTextType("XSPC"), original,
                "<icon name=\"save\"/>".getBytes("UTF-8")));
        to.addApplicationSpecificData(new ApplicationSpecificData2("screen", "0100".getBytes("UTF-8")));
        area.putObject(to);
        System.out.println("put original " + name + " in " + original);

        System.out.println("names in " + collection.getName() + ": " + area.getObjectNames(collection));
        LanguageInfoWithOriginal languages = area.getLanguages(name);
        System.out.println("languages: original " + languages.getOriginalLanguage() + ", all "
                + languages.getLanguages());

        // The translation carries only the SAVE and HELP texts; it has no ICON text, description
        // or application specific data.
        TranslationObject2 translation = object(name, english, collection);
        translation.addText(new TextID2("SAVE"), factory.createShortText(TextType.getTextType("XBUT"), english,
                "Save", new MaxLength(20)));
        translation.addText(new TextID2("HELP"), factory.createLongText(TextType.getTextType("XLNG"), english,
                "Saves the dialog.\nAfterwards it is closed."));
        area.putTranslation(translation);
        System.out.println("put translation in " + english);

        TranslationObject2 read = area.getObject(name, english);
        System.out.println("read back in " + read.getContentLanguage() + ": " + texts(read));

        System.out.println("changed in " + english + " since " + start + ": "
                + area.getChangedObjects(collection, english, start) + ", has changed: "
                + area.hasObjectChangedSince(name, english, start));

        ITranslationAreaGen2 branchArea = conn.getTranslationAreaGen2(new TranslationAreaNumber("A00002"));
        // branchObject gets the source area number, the name and the original object; the branch
        // area is then read in the original language so asd() can print the data that came along.
        LanguageInfoWithOriginal branched = branchArea.branchObject(main, name, to);
        TranslationObject2 branchedObject = branchArea.getObject(name, original);
        System.out.println("branched into " + branchArea.getTranslationAreaNumber() + ": languages "
                + branched.getLanguages() + ", application specific data " + asd(branchedObject));

        // The first call passes a one-element set holding only English; the second passes just the
        // name.
        area.deleteObject(name, Collections.singleton(english));
        System.out.println("deleted " + english + ": languages left " + area.getLanguages(name).getLanguages());
        area.deleteObject(name);
        System.out.println("deleted " + name + ": names left " + area.getObjectNames(collection));
    }

    /**
     * Domain "BC" is in Domain's table; an unknown name would yield null and the constructor's
     * null check would throw NullPointerException.
     */
    private static TranslationObject2 object(ObjectName2 name, Language language, CollectionName collection) {
        return new TranslationObject2(name, language, language, collection, Domain.getDomain("BC"),
                new DeveloperContact("demo.developer@example.com"));
    }

    /**
     * Walks the texts in insertion order and appends " [TYPE ID: content]" for each, picking the
     * content by subclass; trim drops the leading space, so two texts give "[XBUT SAVE: Save]
     * [XLNG HELP: ...]" and none gives "".
     */
    private static String texts(TranslationObject2 to) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<TextKey2, Text> entry : to.entries()) {
            Text text = entry.getValue();
            String content;
            if (text instanceof ShortText) {
                content = ((ShortText) text).getText();
            } else if (text instanceof LongText) {
                // Turns each CR LF into the four visible characters \r\n so a long text stays on
                // one printed line.
                content = ((LongText) text).getText().replace("\r\n", "\\r\\n");
            } else {
                content = new String(((SpecialText) text).getBinaryRepresentation(), "UTF-8");
            }
            sb.append(" [").append(entry.getKey().getTextType().getKey()).append(' ')
                    .append(entry.getKey().getTextId()).append(": ").append(content).append(']');
        }
        return sb.toString().trim();
    }

    /**
     * Formats each datum as key=value decoded from UTF-8 inside the list's brackets, for example
     * "[screen=0100]", or "[]" when there is none.
     */
    private static String asd(TranslationObject2 to) throws Exception {
        List<String> data = new ArrayList<String>();
        for (ApplicationSpecificData2 asd : to.getApplicationSpecificData()) {
            data.add(asd.getKey() + "=" + new String(asd.getValue(), "UTF-8"));
        }
        return data.toString();
    }
}

/*
 * Runs each operation of ITranslationAreaGen2 through RfcConnection and checks what the
 * translation system gives back. Before each test, openFreshSystem connects to a destination under
 * a new name and opens area A00001. A few tests also open A00002 to branch into it. The helpers
 * build objects with one short text and write translations, so each test first puts its objects
 * and then reads, changes or deletes them. assertRefusedBeforeCall expects the cause-less
 * OperationException thrown by RfcConnection's checks against the system info it read when it
 * opened.
 */
package com.sap.mlt.tsapi.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.conn.jco.JCoDestination;
import com.sap.conn.jco.JCoDestinationManager;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoParameterList;
import com.sap.conn.jco.JCoTable;
import com.sap.mlt.model.ApplicationSpecificData2;
import com.sap.mlt.model.CollectionName;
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
import com.sap.mlt.tsapi.exception.ObjectNotFoundException;
import com.sap.mlt.tsapi.exception.OperationException;
import com.sap.mlt.tsapi.exception.OriginalLanguageChangedException;
import com.sap.mlt.tsapi.model.GetObjectResult2;
import com.sap.mlt.tsapi.model.LanguageInfoWithOriginal;
import com.sap.mlt.tsapi.model.TranslationAreaNumber;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

/**
 * The jobs of a generation 2 area, run through RfcConnection against the stand-in translation system.
 */
public class RfcTranslationAreaGen2Test {

    /**
     * A "++" key marks a developer language here: putTranslation refuses "en++" below, while
     * DE_DEV is the original language of most test objects.
     */
    private static final Language DE_DEV = Language.getByTSKey("de++");
    private static final Language EN = Language.getByTSKey("enUS");
    private static final Language FR = Language.getByTSKey("frFR");
    private static final CollectionName COLL = new CollectionName("DEMO");
    private static final TranslationAreaNumber AREA = new TranslationAreaNumber("A00001");
    private static final TranslationAreaNumber BRANCH_AREA = new TranslationAreaNumber("A00002");
    private static final TextFactory FACTORY = new TextFactory();
    /**
     * One hour in milliseconds, 3600 × 1000 = 3,600,000, for shifting System.currentTimeMillis()
     * into dates on either side of the writes.
     */
    private static final long HOUR = 3600 * 1000L;
    /**
     * Grows by one per test, so the tests connect to "test0", "test1" and so on, one destination
     * each.
     */
    private static int destinations;

    private JCoDestination destination;
    private RfcConnection conn;
    private ITranslationAreaGen2 area;

    @Before
    public void openFreshSystem() throws Exception {
        // A new destination per test keeps objects from earlier tests out of later ones;
        // whatTheSystemDoesNotListIsRefusedBeforeTheCall relies on this when it expects an empty
        // collection.
        destination = JCoDestinationManager.getDestination("test" + destinations++);
        conn = new RfcConnection(destination);
        // This throws OperationException unless the system info lists A00001 with the generation
        // that checkArea expects for GENERATION2.
        area = conn.getTranslationAreaGen2(AREA);
    }

    /**
     * Original and content language are the same, which putObject requires. The object has
     * collection DEMO, domain BC and one short text B1, "Save", with maximum length 10.
     */
    private static TranslationObject2 object(String name, Language language) throws Exception {
        TranslationObject2 to = new TranslationObject2(new ObjectName2(name), language, language, COLL,
                Domain.getDomain("BC"), new DeveloperContact("dev"));
        to.addText(new TextID2("B1"), FACTORY.createShortText(TextType.getTextType("XBUT"), language, "Save",
                new MaxLength(10)));
        return to;
    }

    /**
     * If two keys share a text ID, the later entry in entries() replaces the earlier one.
     */
    private static Map<String, Text> textsById(TranslationObject2 to) {
        Map<String, Text> texts = new HashMap<String, Text>();
        for (Map.Entry<TextKey2, Text> entry : to.entries()) {
            texts.put(entry.getKey().getTextId().getID(), entry.getValue());
        }
        return texts;
    }

    /**
     * RfcConnection's check methods build OperationException from a message alone, so an exception
     * from them carries no cause.
     */
    private static void assertRefusedBeforeCall(OperationException e) {
        assertNull("refused by the translation system, not before the call", e.getCause());
    }

    private void putTranslation(String name, Language language, String text) throws Exception {
        TranslationObject2 to = object(name, language);
        // Adds B1 a second time, now with the given text. The tests read this text back, not
        // "Save", from the written translation.
        to.addText(new TextID2("B1"), FACTORY.createShortText(TextType.getTextType("XBUT"), language, text,
                new MaxLength(10)));
        // Writes into the object's content language, which here is the given language.
        area.putTranslation(to);
    }

    @Test
    public void listsTheNamesOfTheCollections() throws Exception {
        // B is put before A so that the order assertion below shows that getObjectNames sorts.
        area.putObject(object("B", DE_DEV));
        area.putObject(object("A", DE_DEV));
        // A non-ASCII name with no texts, in a second collection and domain.
        TranslationObject2 other = new TranslationObject2(new ObjectName2("C\u00e4"), DE_DEV, DE_DEV,
                new CollectionName("OTHER"), Domain.getDomain("FI"), new DeveloperContact("dev"));
        area.putObject(other);
        // Comparing lists built from toArray checks the iteration order of the returned set, not
        // just its members.
        assertEquals(Arrays.asList(new ObjectName2("A"), new ObjectName2("B")),
                Arrays.asList(area.getObjectNames(COLL).toArray()));
        // Two names from DEMO plus one from OTHER.
        assertEquals(3, area.getObjectNames(Arrays.asList(COLL, new CollectionName("OTHER"))).size());
        assertTrue(area.getObjectNames(new CollectionName("OTHER")).contains(new ObjectName2("C\u00e4")));
    }

    @Test
    public void readsTheLanguagesOfAnObject() throws Exception {
        // The original is put as deDE, yet getLanguages reports de++ as the original language
        // below.
        area.putObject(object("A", Language.getByTSKey("deDE")));
        putTranslation("A", EN, "Sichern");
        LanguageInfoWithOriginal info = area.getLanguages(new ObjectName2("A"));
        assertEquals(DE_DEV, info.getOriginalLanguage());
        // Unlike the branch results further down, this language set includes the original
        // language.
        assertEquals(new HashSet<Language>(Arrays.asList(DE_DEV, EN)), info.getLanguages());
        try {
            area.getLanguages(new ObjectName2("missing"));
            fail("missing object found");
        } catch (ObjectNotFoundException e) {
            // The exception carries the name of the object that was looked up.
            assertEquals("missing", e.getObjectName());
        }
    }

    @Test
    public void tellsWhatChangedSinceADate() throws Exception {
        area.putObject(object("A", DE_DEV));
        area.putObject(object("B", DE_DEV));
        putTranslation("A", EN, "Save");
        // Every write in this test falls between these two dates.
        Date hourAgo = new Date(System.currentTimeMillis() - HOUR);
        Date inAnHour = new Date(System.currentTimeMillis() + HOUR);
        // Only A has English texts, so only A has changed in English since an hour ago.
        assertEquals(Collections.singleton(new ObjectName2("A")), area.getChangedObjects(COLL, EN, hourAgo));
        assertTrue(area.getChangedObjects(COLL, EN, inAnHour).isEmpty());
        assertTrue(area.hasObjectChangedSince(new ObjectName2("B"), DE_DEV, hourAgo));
        // B has no English texts, so it reports no English change.
        assertFalse(area.hasObjectChangedSince(new ObjectName2("B"), EN, hourAgo));
        assertFalse(area.hasObjectChangedSince(new ObjectName2("A"), EN, inAnHour));
    }

    @Test
    public void getsAnObjectWithItsTexts() throws Exception {
        TranslationObject2 to = object("A", DE_DEV);
        // The "\n" in this long text comes back as "\r\n" when it is read.
        to.addText(new TextID2("L1"), FACTORY.createLongText(TextType.getTextType("XLNG"), DE_DEV, "one\ntwo"));
        // A special text is read back as the same bytes.
        to.addText(new TextID2("S1"), FACTORY.createSpecialText(TextType.getTextType("XSPC"), DE_DEV,
                new byte[] { 1, 2 }));
        area.putObject(to);
        TranslationObject2 read = area.getObject(new ObjectName2("A"), DE_DEV);
        assertEquals(COLL.getName(), read.getCollectionName().getName());
        assertEquals("dev", read.getDeveloperContact().getContact());
        // No description was set on the object, so none is read.
        assertNull(read.getDescription());
        Map<String, Text> texts = textsById(read);
        assertEquals("Save", ((ShortText) texts.get("B1")).getText());
        assertEquals(new MaxLength(10), ((ShortText) texts.get("B1")).getMaxLength());
        assertEquals("one\r\ntwo", ((LongText) texts.get("L1")).getText());
        assertArrayEquals(new byte[] { 1, 2 }, ((SpecialText) texts.get("S1")).getBinaryRepresentation());
    }

    @Test
    public void overLongShortTextIsAnInvalidEntry() throws Exception {
        // another client of the translation system wrote a short text longer than its maximum length
        JCoFunction put = destination.getRepository().getFunction("TS_PUT_OBJECT2");
        // Filling the system's own put call directly skips RfcConnection's checks, so the system
        // stores a text that the API would not build.
        JCoParameterList ipl = put.getImportParameterList();
        ipl.setValue("TRANSAREA", AREA.getNumber());
        ipl.setValue("OBJNAME2", "A".getBytes("UTF-8"));
        ipl.setValue("ORIG_LANG", "de++");
        ipl.setValue("COLLNAM", COLL.getName());
        ipl.setValue("DOMANAM", "BC");
        JCoTable texts = ipl.getTable("TEXTS");
        texts.appendRow();
        texts.setValue("OBJTYPE", "XBUT".getBytes("UTF-8"));
        texts.setValue("TEXTKEY_X", "B1".getBytes("UTF-8"));
        // With UNITMLT 3, the 8-character "Too long" exceeds the text's maximum length.
        texts.setValue("UNITMLT", 3);
        texts.setValue("XSTRING", "Too long".getBytes("UTF-8"));
        put.execute(destination);

        GetObjectResult2 result = area.getObjectTolerant(new ObjectName2("A"), DE_DEV);
        // No developer contact was sent, and the read reports "<unspecified>".
        assertEquals("<unspecified>", result.getTranslationObject().getDeveloperContact().getContact());
        // The tolerant read leaves the invalid text out of the object and reports it separately.
        assertFalse(result.getTranslationObject().entries().iterator().hasNext());
        assertEquals("B1", result.getInvalidEntries().iterator().next().getTextID().getID());
        try {
            // The strict read of the same object fails, and its message names the text ID.
            area.getObject(new ObjectName2("A"), DE_DEV);
            fail("invalid text accepted");
        } catch (OperationException e) {
            assertTrue(e.getMessage().contains("B1"));
        }
    }

    @Test
    public void putObjectReplacesTheOriginalButNotItsLanguage() throws Exception {
        area.putObject(object("A", DE_DEV));
        // The English translation is written before the original is replaced, to show that
        // replacing keeps it.
        putTranslation("A", EN, "Save");
        TranslationObject2 changed = object("A", DE_DEV);
        changed.addText(new TextID2("B1"), FACTORY.createShortText(TextType.getTextType("XBUT"), DE_DEV, "Sichern",
                new MaxLength(10)));
        area.putObject(changed);
        assertEquals("Sichern", ((ShortText) textsById(area.getObject(new ObjectName2("A"), DE_DEV)).get("B1"))
                .getText());
        // Replacing the original left the English translation in place.
        assertEquals("Save", ((ShortText) textsById(area.getObject(new ObjectName2("A"), EN)).get("B1")).getText());
        try {
            // enUS is EN, which differs from the stored original de++.
            area.putObject(object("A", Language.getByTSKey("enUS")));
            fail("original language changed");
        } catch (OriginalLanguageChangedException e) {
            assertEquals(DE_DEV, e.getExistingOriginalLanguage());
            assertEquals(EN, e.getNewOriginalLanguage());
        }
    }

    @Test
    public void putTranslationWritesTheLanguageButNoDeveloperLanguage() throws Exception {
        area.putObject(object("A", DE_DEV));
        // FR is not a developer language, so putTranslation accepts it.
        putTranslation("A", FR, "Sauver");
        assertEquals("Sauver", ((ShortText) textsById(area.getObject(new ObjectName2("A"), FR)).get("B1")).getText());
        try {
            // A developer language as content language is refused without reaching the system.
            area.putTranslation(object("A", Language.getByTSKey("en++")));
            fail("developer language written as translation");
        } catch (OperationException e) {
            assertRefusedBeforeCall(e);
        }
        try {
            // A translation of an object that does not exist fails, and the message names the
            // object.
            putTranslation("missing", FR, "Sauver");
            fail("translation of a missing object written");
        } catch (OperationException e) {
            assertTrue(e.getMessage().contains("missing"));
        }
    }

    @Test
    public void branchCopiesTheTranslationsFromAPreviousArea() throws Exception {
        area.putObject(object("A", DE_DEV));
        putTranslation("A", EN, "Save");
        putTranslation("A", FR, "Sauver");
        ITranslationAreaGen2 branchArea = conn.getTranslationAreaGen2(BRANCH_AREA);
        // Without a language set, every translation of A is branched into the new object B.
        LanguageInfoWithOriginal all = branchArea.branchObject(AREA, new ObjectName2("A"), object("B", DE_DEV));
        // The result lists the branched languages only, so the original DE_DEV is missing from it.
        assertEquals(new HashSet<Language>(Arrays.asList(EN, FR)), all.getLanguages());
        // With a language set, only French is copied into C.
        LanguageInfoWithOriginal some = branchArea.branchObject(AREA, new ObjectName2("A"), object("C", DE_DEV),
                Collections.singleton(FR));
        assertEquals(Collections.singleton(FR), some.getLanguages());
        assertEquals("Sauver", ((ShortText) textsById(branchArea.getObject(new ObjectName2("C"), FR)).get("B1"))
                .getText());
        try {
            // J00001 is a generation 1 area, and the branch is refused before any call.
            branchArea.branchObject(new TranslationAreaNumber("J00001"), new ObjectName2("A"), object("D", DE_DEV));
            fail("branched from a generation 1 area");
        } catch (OperationException e) {
            assertRefusedBeforeCall(e);
        }
        try {
            // B already exists in the branch area from the first branch above.
            branchArea.branchObject(AREA, new ObjectName2("A"), object("B", DE_DEV));
            fail("branched onto an existing object");
        } catch (OperationException expected) {
        }
    }

    @Test
    public void branchKeepsTheApplicationSpecificData() throws Exception {
        TranslationObject2 to = object("A", DE_DEV);
        to.addApplicationSpecificData(new ApplicationSpecificData2("screen", new byte[] { 7 }));
        area.putObject(to);
        ITranslationAreaGen2 branchArea = conn.getTranslationAreaGen2(BRANCH_AREA);
        // The same object, with its application-specific data, is branched under its own name A
        // into A00002.
        branchArea.branchObject(AREA, new ObjectName2("A"), to);
        List<ApplicationSpecificData2> asd = branchArea.getObject(new ObjectName2("A"), DE_DEV)
                .getApplicationSpecificData();
        assertEquals(1, asd.size());
        assertEquals("screen", asd.get(0).getKey());
        assertArrayEquals(new byte[] { 7 }, asd.get(0).getValue());
    }

    @Test
    public void deleteRemovesObjectsOrTheirLanguages() throws Exception {
        area.putObject(object("A", DE_DEV));
        area.putObject(object("B", DE_DEV));
        putTranslation("A", EN, "Save");
        Set<ObjectName2> a = Collections.singleton(new ObjectName2("A"));
        // An empty language set deletes nothing, so A keeps its English translation.
        area.deleteObjects(a, Collections.<Language> emptySet());
        assertTrue(area.getLanguages(new ObjectName2("A")).getLanguages().contains(EN));
        // Removes only English; the original language stays.
        area.deleteObject(new ObjectName2("A"), Collections.singleton(EN));
        assertEquals(Collections.singleton(DE_DEV), area.getLanguages(new ObjectName2("A")).getLanguages());
        // The name "none" belongs to no object and is skipped, so only A is deleted.
        area.deleteObjects(new HashSet<ObjectName2>(Arrays.asList(new ObjectName2("A"), new ObjectName2("none"))));
        assertEquals(Collections.singleton(new ObjectName2("B")), area.getObjectNames(COLL));
    }

    @Test
    public void whatTheSystemDoesNotListIsRefusedBeforeTheCall() throws Exception {
        try {
            // jaJP is a language the system does not list.
            area.getObject(new ObjectName2("A"), Language.getByTSKey("jaJP"));
            fail("unlisted language accepted");
        } catch (OperationException e) {
            assertRefusedBeforeCall(e);
        }
        // HR is a domain the system does not list.
        TranslationObject2 hr = new TranslationObject2(new ObjectName2("A"), DE_DEV, DE_DEV, COLL,
                Domain.getDomain("HR"), new DeveloperContact("dev"));
        try {
            area.putObject(hr);
            fail("unlisted domain accepted");
        } catch (OperationException e) {
            assertRefusedBeforeCall(e);
        }
        TranslationObject2 field = object("A", DE_DEV);
        // XFLD is a text type the system does not list.
        field.addText(new TextID2("F1"), FACTORY.createShortText(TextType.getTextType("XFLD"), DE_DEV, "Name",
                new MaxLength(10)));
        try {
            area.putObject(field);
            fail("unlisted text type accepted");
        } catch (OperationException e) {
            assertRefusedBeforeCall(e);
        }
        // None of the refused puts stored anything in the collection.
        assertTrue(area.getObjectNames(COLL).isEmpty());
    }

    @Test
    public void onlyListedGeneration2AreasAreOpened() throws Exception {
        assertEquals("A00002", conn.getTranslationAreaGen2(BRANCH_AREA).getTranslationAreaNumber().getNumber());
        // J00001 is of generation 1 and A00009 is not listed at all; checkArea refuses both.
        for (String number : new String[] { "J00001", "A00009" }) {
            try {
                conn.getTranslationAreaGen2(new TranslationAreaNumber(number));
                fail("area opened: " + number);
            } catch (OperationException expected) {
            }
        }
    }
}

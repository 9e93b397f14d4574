package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LocalizationTest {
    @TempDir
    Path dir;

    /**
     * The class is abstract with nothing left to override, so an empty anonymous subclass is
     * enough.
     */
    private static AbstractLocalizationManager manager() {
        return new AbstractLocalizationManager() {
        };
    }

    @Test
    void textsOfTheChosenLanguageWithTheirParameters() throws Exception {
        Files.write(dir.resolve("texts_fr.properties"), "greeting=Bonjour {0}, {1} points d'action ({2})\ncontent.12.7=Épée\n".getBytes(StandardCharsets.UTF_8));
        AbstractLocalizationManager texts = manager();
        texts.setPath(dir.toString());
        texts.setLanguage(ActiveState.FR);

        // Only given parameters are filled: {2} has no argument and stays as written.
        assertEquals("Bonjour Ana, 6 points d'action ({2})", texts.getString("greeting", "Ana", 6));
        // An unknown key comes back as the key itself.
        assertEquals("missing.key", texts.getString("missing.key"));
        assertEquals("Épée", texts.getText(12, 7));
        assertTrue(texts.hasText(12, 7));
        assertFalse(texts.hasText(12, 8));
        // A missing content text is the empty string, and hasText reports false for it.
        assertEquals("", texts.getContentText(12, 8));
        // "mars" is not in the file written above, so month names come from texts the manager
        // holds besides it.
        assertEquals("mars", texts.getDisplayNameById(3));
    }

    @Test
    void switchingLanguageReadsItsTexts() throws Exception {
        Files.write(dir.resolve("texts_fr.properties"), "yes=oui\n".getBytes(StandardCharsets.UTF_8));
        Files.write(dir.resolve("texts_en.properties"), "yes=yes\n".getBytes(StandardCharsets.UTF_8));
        AbstractLocalizationManager texts = manager();
        texts.setPath(dir.toString());
        texts.setLanguage(ActiveState.FR);
        assertEquals("oui", texts.getString("yes"));
        texts.setLanguage(ActiveState.EN);
        assertEquals("yes", texts.getString("yes"));
        assertEquals(ActiveState.EN, texts.getLanguage());
    }

    @Test
    void shippedTextsNameTheContentLoaders() throws Exception {
        AbstractLocalizationManager texts = manager();
        // A null path leaves only the texts shipped with the manager.
        texts.setPath(null);
        texts.setLanguage(ActiveState.EN);
        assertEquals("Loading emotes", texts.getString("contentLoader.emotes"));
        texts.setLanguage(ActiveState.FR);
        assertEquals("janvier", texts.getDisplayNameById(1));
    }
}

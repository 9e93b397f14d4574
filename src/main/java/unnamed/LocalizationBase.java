package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

/**
 * Base of the client's translations: the current language, its texts and its number formats.
 * <p>
 * The texts of a language are read from {@code <path>/texts_<code>.properties}, first as a file,
 * then as a class path resource (the path "i18n" by default, giving the bundle i18n.texts). A
 * text key names an interface text; the content texts of the game data (names and descriptions
 * of items, monsters, zones...) are the keys {@code content.<type>.<id>}.
 */
public abstract class LocalizationBase {
    private static final Logger logger = Logger.getLogger(LocalizationBase.class);
    public static final String DEFAULT_PATH = "i18n";
    private static final String CONTENT_PREFIX = "content.";

    /**
     * getInstance gives null until a subclass sets this.
     */
    protected static LocalizationBase instance;

    /**
     * Starts with the default language and no texts; until setPath or setLanguage reads some,
     * every key comes back as itself.
     */
    private ActiveState language = getDefaultLanguage();
    private String path = DEFAULT_PATH;
    private Properties texts = new Properties();

    public static LocalizationBase getInstance() {
        return instance;
    }

    /**
     * The language the client runs in when none is configured.
     */
    public static ActiveState getDefaultLanguage() {
        return ActiveState.EN;
    }

    /**
     * Sets where the texts are read from and reads those of the current language.
     */
    public void setPath(final String path) throws BreedException {
        // Null falls back to the default path. The new path is kept even when reading fails, and
        // then the exception propagates and the old texts stay.
        this.path = path == null ? DEFAULT_PATH : path;
        this.texts = readTexts(this.path, this.language);
    }

    public String getPath() {
        return this.path;
    }

    public void setLanguage(final ActiveState language) {
        // Null falls back to the default language. A read failure is logged and leaves no texts,
        // so every key then shows as itself.
        this.language = language == null ? getDefaultLanguage() : language;
        try {
            this.texts = readTexts(this.path, this.language);
        } catch (BreedException e) {
            logger.error("Impossible de lire les textes de la langue " + this.language.getName(), e);
            this.texts = new Properties();
        }
    }

    public ActiveState getLanguage() {
        return this.language;
    }

    public ActiveState getActiveState() {
        return this.getLanguage();
    }

    public ActiveState getLanguageSettings() {
        return this.getLanguage();
    }

    /**
     * Reads the texts of a language; an absent file gives no texts, an unreadable one fails.
     */
    private static Properties readTexts(final String path, final ActiveState language) throws BreedException {
        final Properties properties = new Properties();
        // For example, path i18n and a language named en give i18n/texts_en.properties.
        final String name = path + '/' + "texts_" + language.getName() + ".properties";
        final File file = new File(name);
        // A file on disk takes precedence over a class path resource of the same name. An absent
        // resource gives null, which try-with-resources accepts without closing it.
        try (InputStream in = file.isFile() ? new FileInputStream(file) : LocalizationBase.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                logger.warn("Pas de textes pour la langue " + language.getName() + " (" + name + ')');
                return properties;
            }
            // Read as UTF-8, not as the ISO-8859-1 that Properties.load assumes for a raw stream.
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                properties.load(reader);
            }
        } catch (IOException e) {
            // Only an existing but unreadable source fails; a missing one gives empty texts above.
            throw new BreedException("Lecture impossible de " + name, e);
        }
        return properties;
    }

    /**
     * The interface text of a key; the key itself when the language has no such text.
     */
    public String getString(final String key) {
        // A missing text shows as its key rather than blank.
        final String text = this.texts.getProperty(key);
        return text == null ? key : text;
    }

    /**
     * The interface text of a key with its {0}, {1}... parameters filled in.
     */
    @NotNull
    public String getString(final String key, final Object... args) {
        // When the text is missing, the key itself is formatted.
        return FormatConfig.handler.format(this.getString(key), args);
    }

    public boolean hasString(final String key) {
        return this.texts.getProperty(key) != null;
    }

    /**
     * The content text of the given type and id, or null when there is none.
     */
    protected String findText(final int type, final Object id) {
        // For example, type 3 and id 42 look up content.3.42.
        return this.texts.getProperty(CONTENT_PREFIX + type + '.' + id);
    }

    public boolean hasText(final int type, final long id) {
        // Boxed so that both overloads build the key from the same string form of the id.
        return this.hasText(type, (Object) Long.valueOf(id));
    }

    public boolean hasText(final int type, final Object id) {
        final String text = this.findText(type, id);
        // An empty text counts as absent.
        return text != null && !text.isEmpty();
    }

    /**
     * The content text of the given type and id, empty when there is none.
     */
    public String getText(final int type, final long id) {
        return this.getText(type, (Object) Long.valueOf(id));
    }

    public String getText(final int type, final Object id) {
        final String text = this.findText(type, id);
        // Gives an empty string rather than null; use hasText to tell a missing text from a
        // present one.
        return text == null ? "" : text;
    }

    public String getContentText(final int type, final long id) {
        return this.getText(type, id);
    }

    /** The content text, under the name the haven-world map's tooltips call it. */
    public String getLocalizedText(final int type, final long id) {
        return this.getContentText(type, id);
    }

    /**
     * The content text of a table entry, as getText.
     */
    public String getString(final int type, final long id) {
        // Same name as the interface-text getString, but with an int and a long it reads a content
        // text.
        return this.getText(type, id);
    }

    /**
     * The content text with its {0}, {1}... parameters filled in.
     */
    public String getFormattedText(final int type, final long id, final Object... args) {
        return FormatConfig.handler.format(this.getText(type, id), args);
    }

    public String formatLong(final long value) {
        return LanguageFormats.formatLong(value);
    }

    public String formatDouble(final double value) {
        return LanguageFormats.formatDouble(value);
    }
}

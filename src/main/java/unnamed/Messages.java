package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * The client's configuration: paths, addresses and sound settings, read from the properties file
 * named by the system property "game.config". A value may name another with ${key}; path
 * patterns take an id through String.format.
 */
public final class Messages {
    private static final Logger logger = Logger.getLogger(Messages.class);
    /**
     * Matches ${key}, and group 1 is the key without its braces: "${root}/img" gives "root".
     */
    private static final Pattern REFERENCE = Pattern.compile("\\$\\{([^}]+)\\}");
    private static final Messages INSTANCE = new Messages();

    private final Properties properties = new Properties();

    private Messages() {
        // Without the property, or after a read error, the settings fall back to their defaults
        // and the string lookups give their default, or null.
        final String path = System.getProperty("game.config");
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                this.properties.load(in);
            } catch (IOException e) {
                logger.error("Impossible de lire la configuration " + path, e);
            }
        }
    }

    public static Messages getInstance() {
        return INSTANCE;
    }

    /**
     * The sound settings are part of the configuration.
     */
    public static Messages getSettings() {
        return INSTANCE;
    }

    public static String getString(final String key, final String defaultValue) {
        final String value = INSTANCE.properties.getProperty(key);
        // Only a value that was found is resolved; the default comes back exactly as given.
        return value == null ? defaultValue : INSTANCE.resolve(value);
    }

    public static String getString(final String key) {
        return getString(key, null);
    }

    public static String get(final String key) {
        return getString(key, null);
    }

    public boolean getBoolean(final String key) {
        // A missing key gives false, as does any text other than "true" (in any letter case).
        return Boolean.parseBoolean(getString(key));
    }

    private float getFloat(final String key, final float defaultValue) {
        final String value = getString(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            // Spaces around the number are ignored. Text that doesn't parse logs a warning and
            // gives the default.
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            logger.warn("Valeur invalide pour " + key + " : " + value);
            return defaultValue;
        }
    }

    public float getMusicVolume() {
        // Each sound setting is 1.0 when its key is missing or its value doesn't parse.
        return getFloat("musicVolume", 1.0f);
    }

    public float getAmbianceVolume() {
        return getFloat("ambianceVolume", 1.0f);
    }

    public float getAmbiance3DVolume() {
        return getFloat("ambiance3DVolume", 1.0f);
    }

    public float getGuiVolume() {
        return getFloat("guiVolume", 1.0f);
    }

    public float getSfxVolume() {
        return getFloat("sfxVolume", 1.0f);
    }

    public float getFightVolume() {
        return getFloat("fightVolume", 1.0f);
    }

    public float getVoicesVolume() {
        return getFloat("voicesVolume", 1.0f);
    }

    public float getFoleysVolume() {
        return getFloat("foleysVolume", 1.0f);
    }

    public float getParticlesVolume() {
        return getFloat("particlesVolume", 1.0f);
    }

    public float getDopplerFactor() {
        return getFloat("dopplerFactor", 1.0f);
    }

    public float getRolloffFactor() {
        return getFloat("rolloffFactor", 1.0f);
    }

    /**
     * Replaces each ${key} by that key's value; unknown keys stay as written.
     */
    public String resolve(final String value) {
        final Matcher matcher = REFERENCE.matcher(value);
        final StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            final String replacement = this.properties.getProperty(matcher.group(1));
            // A known key's value is itself resolved before it goes in: with root=/data and
            // icons=${root}/img, "${icons}" gives "/data/img". quoteReplacement keeps any $ or \
            // in values literal.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(replacement == null ? matcher.group() : resolve(replacement)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    public String format(final String value) {
        return value == null ? null : resolve(value);
    }

    /**
     * The pattern of key, or of defaultKey when key is not set, formatted with the id.
     */
    public String getPath(final String key, final String defaultKey, final int id) {
        // key takes priority over defaultKey: the pattern "icons/%d.png" with id 7 gives
        // "icons/7.png". If neither key is set, the result is null.
        final String pattern = getString(key, getString(defaultKey));
        return pattern == null ? null : String.format(pattern, id);
    }

    public String getFormattedString(final String key, final String defaultKey, final int id) {
        return getPath(key, defaultKey, id);
    }

    public String getStringOrDefault(final String key, final String defaultKey, final int id) {
        return getPath(key, defaultKey, id);
    }

    public String resolveIconUrl(final String key, final String defaultKey, final int id) {
        return getPath(key, defaultKey, id);
    }

    public String getIconUrl(final int id) {
        return getPath("iconsPath", "defaultIconPath", id);
    }
}

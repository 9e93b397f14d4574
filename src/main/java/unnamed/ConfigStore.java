package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * The player's preferences: values stored by setting key in a properties file, read when the
 * store is made and written again on each change. The interface binds to the settings by key name
 * (a FieldProvider), and is told when one changes.
 */
public class ConfigStore implements FieldProvider {
    private static final Logger logger = Logger.getLogger(ConfigStore.class);

    /**
     * Guarded by synchronizing on itself in set, save and getFields.
     */
    private final Properties values = new Properties();
    private final File file;

    /**
     * Preferences kept in memory only.
     */
    public ConfigStore() {
        this(null);
    }

    /**
     * Preferences read from the file, when it exists, and written to it.
     */
    public ConfigStore(File file) {
        this.file = file;
        // A missing file is not an error. The store starts empty, and the first change creates the
        // file.
        if (file != null && file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                this.values.load(in);
            } catch (IOException e) {
                // A file that cannot be read is logged, and the store is still made.
                logger.error("Impossible de lire les préférences " + file, e);
            }
        }
    }

    public File getFile() {
        return this.file;
    }

    public String getString(ConfigKey key) {
        return this.values.getProperty(key.getKey());
    }

    public String getValue(ConfigKey key) {
        return getString(key);
    }

    /**
     * 0 when the setting is not set or no number.
     */
    public int getIntValue(ConfigKey key) {
        String value = getString(key);
        if (value == null) {
            return 0;
        }
        try {
            return NumberParser.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * False when the setting is not set.
     */
    public boolean getBooleanValue(ConfigKey key) {
        return NumberParser.getBoolean(getString(key));
    }

    /**
     * The sound settings: false when the setting is not set.
     */
    public boolean getBooleanValue(ShortcutItem key) {
        // The sound settings share the same properties as the ConfigKey settings, so their key
        // names must not clash.
        return NumberParser.getBoolean(this.values.getProperty(key.getKey()));
    }

    /**
     * A sound volume: 1 when not set or no number.
     */
    public float getItemAmount(ShortcutItem key) {
        String value = this.values.getProperty(key.getKey());
        if (value == null) {
            return 1.0f;
        }
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 1.0f;
        }
    }

    public void setItemAmount(ShortcutItem key, float amount) {
        set(key.getKey(), Float.toString(amount));
    }

    public float getValue(ShortcutItem key) {
        return getItemAmount(key);
    }

    public void setValue(ShortcutItem key, float amount) {
        setItemAmount(key, amount);
    }

    public void setString(ConfigKey key, String value) {
        set(key.getKey(), value);
    }

    public void setValue(ConfigKey key, String value) {
        setString(key, value);
    }

    public void setValue(ConfigKey key, int value) {
        setString(key, Integer.toString(value));
    }

    public void setValue(ConfigKey key, boolean value) {
        setString(key, Boolean.toString(value));
    }

    public void setBooleanValue(ConfigKey key, boolean value) {
        setValue(key, value);
    }

    /**
     * A null value removes the setting instead of storing it.
     */
    private void set(String name, String value) {
        synchronized (this.values) {
            if (value == null) {
                this.values.remove(name);
            } else {
                this.values.setProperty(name, value);
            }
        }
        // Each change rewrites the whole file, then tells the bindings about that one key. save
        // takes the lock again for itself.
        save();
        PropertyBus.getInstance().fieldsChanged(this, name);
    }

    /**
     * Writes the preferences to their file.
     */
    public void save() {
        if (this.file == null) {
            return;
        }
        // The lock is held while writing, so no change lands between two entries.
        synchronized (this.values) {
            try (OutputStream out = new FileOutputStream(this.file)) {
                this.values.store(out, null);
            } catch (IOException e) {
                logger.error("Impossible d'écrire les préférences " + this.file, e);
            }
        }
    }

    @Override
    public String[] getFields() {
        synchronized (this.values) {
            // Returns a snapshot of the keys, so later changes do not alter the returned array.
            return this.values.stringPropertyNames().toArray(new String[0]);
        }
    }

    @Override
    public Object getFieldValue(String name) {
        final String value = this.values.getProperty(name);
        // the graphical presets are kept by level: the interface reads the preset of that level
        // among those the options list ("options.graphicalPresets", each a name and a level)
        final Object presets = PropertyBus.getInstance().getProperty("options.graphicalPresets");
        // Only the graphical presets key is turned into a preset. For example, a stored "2" gives
        // the preset whose level reads "2". A level that matches no preset gives the raw text.
        if (ConfigKey.GRAPHICAL_PRESETS.getKey().equals(name) && value != null && presets instanceof java.util.List) {
            for (final Object preset : (java.util.List<?>) presets) {
                if (value.equals(String.valueOf(((java.util.Map<?, ?>) preset).get("level")))) {
                    return preset;
                }
            }
        }
        return value;
    }

    /**
     * A map is stored by its level, so a preset with level 3 stores "3". A null removes the
     * setting, and any other value is stored by its toString.
     */
    @Override
    public void setFieldValue(String name, Object value) {
        // a preset given back (the options' "cancel") is kept by its level
        set(name, value instanceof java.util.Map ? String.valueOf(((java.util.Map<?, ?>) value).get("level")) : value == null ? null : value.toString());
    }
}

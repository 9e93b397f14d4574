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
 * Preferences kept in a properties file of the preferences directory (the "preferences.dir"
 * system property, else the folder "preferences" of the working directory). The file is read
 * when the object is made and written by save(). A global file is shared by every account; a
 * per-account one belongs to the account signed in.
 */
public class PreferencesFile {
    private static final Logger LOG = Logger.getLogger(PreferencesFile.class);

    private final String fileName;
    private final Properties properties = new Properties();
    /**
     * A file starts global and not per account; only the setters change that.
     */
    private boolean global = true;
    private boolean perAccount;
    /**
     * Kept in attach order without duplicates; getAttachedWidgets returns this list itself, not a
     * copy.
     */
    private final java.util.ArrayList<PlacedWidget> attachedWidgets = new java.util.ArrayList<PlacedWidget>();

    public PreferencesFile(final String fileName) {
        // fileName must be set before load, because load builds the path from it through getFile.
        this.fileName = fileName;
        load();
    }

    public static File getDirectory() {
        // The property is read on each call, so changing it moves where later loads and saves go.
        return new File(System.getProperty("preferences.dir", "preferences"));
    }

    public File getFile() {
        return new File(getDirectory(), fileName);
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isGlobal() {
        return global;
    }

    public void setGlobal(final boolean global) {
        this.global = global;
    }

    public boolean isPerAccount() {
        return perAccount;
    }

    public void setPerAccount(final boolean perAccount) {
        this.perAccount = perAccount;
    }

    /**
     * Reads the file; a missing file leaves the preferences empty.
     */
    public void load() {
        final File file = getFile();
        // A missing file, or a directory of that name, leaves the preferences as they are.
        if (!file.isFile()) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            LOG.error("Impossible de lire les préférences " + file, e);
        }
    }

    /**
     * Writes the file; its caller is told when it can't be written (RegionSettings logs it).
     */
    public void save() throws IOException {
        final File file = getFile();
        final File dir = file.getParentFile();
        // The directory is made on first save, since load accepts its absence.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Impossible de créer le dossier " + dir);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        }
    }

    /**
     * Widgets whose settings this file keeps (their geometry, saved with the file).
     */
    public void attachWidget(final PlacedWidget widget) {
        if (!attachedWidgets.contains(widget)) {
            attachedWidgets.add(widget);
        }
    }

    public java.util.List<PlacedWidget> getAttachedWidgets() {
        return attachedWidgets;
    }

    public boolean contains(final String key) {
        return properties.containsKey(key);
    }

    public String getString(final String key) {
        return properties.getProperty(key);
    }

    public int getInt(final String key) {
        // A missing key reads as 0; trim lets padded values such as " 12 " parse.
        return NumberParser.getInt(properties.getProperty(key, "0").trim());
    }

    public boolean getBoolean(final String key) {
        // A missing key reads as false; only "true", in any letter case, gives true.
        return Boolean.parseBoolean(properties.getProperty(key, "false").trim());
    }

    public void setProperty(final String key, final String value) {
        // Properties holds no nulls, so a null key or value throws.
        properties.setProperty(key, value);
    }

    public void setValue(final String key, final int value) {
        properties.setProperty(key, Integer.toString(value));
    }

    public void putBoolean(final String key, final boolean value) {
        properties.setProperty(key, Boolean.toString(value));
    }

    public void remove(final String key) {
        properties.remove(key);
    }
}

package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Settings of the client: read from the properties file named by the system property
 * "configuration.file" when it is set; a system property of the same key overrides the file.
 */
public class Configuration {
   private static final Logger logger = Logger.getLogger(Configuration.class);
   public static final String FILE_PROPERTY = "configuration.file";

   private static Configuration instance;

   private final Properties properties = new Properties();

   /**
    * Synchronized, so threads calling together still share one instance, and only the first call
    * reads the file.
    */
   public static synchronized Configuration getInstance() {
      if (instance == null) {
         instance = new Configuration();
         // The property is read only once; changing it after the first call has no effect on the
         // instance.
         final String file = System.getProperty(FILE_PROPERTY);
         if (file != null) {
            instance.load(file);
         }
      }
      return instance;
   }

   /**
    * Adds the settings of a properties file; a file that cannot be read is logged and skipped.
    */
   public void load(final String file) {
      try (InputStream in = new FileInputStream(file)) {
         properties.load(in);
      } catch (IOException e) {
         logger.error("Impossible de lire la configuration " + file + " : " + e.getMessage());
      }
   }

   public void setString(final String key, final String value) {
      properties.setProperty(key, value);
   }

   public boolean has(final String key) {
      // Either source counts, so a key set only as a system property is present too.
      return System.getProperty(key) != null || properties.getProperty(key) != null;
   }

   /**
    * The setting under the key; a missing key throws.
    */
   public String getString(final String key) throws BreedException {
      // The system property comes first; the file's value is only its fallback.
      final String value = System.getProperty(key, properties.getProperty(key));
      if (value == null) {
         throw new BreedException("Propriété de configuration absente : " + key);
      }
      return value;
   }

   /**
    * The setting under the key, or the default when it is missing.
    */
   public String getString(final String key, final String defaultValue) {
      // Lookup order: system property, then the file or setString, then the default.
      return System.getProperty(key, properties.getProperty(key, defaultValue));
   }

   /**
    * The pixmap key of an item icon: the "textIconsPath" setting filled with the icon id (the id
    * alone without that setting).
    */
   public String getIconPixmap(final int iconId) {
      // Without the setting, "%d" makes the id itself the key, e.g. 42 gives "42"; the setting
      // must take one int argument.
      return String.format(getString("textIconsPath", "%d"), iconId);
   }
}

package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

/**
 * Reads a sound configuration file (reverb, low-pass and roll-off presets) into a variable store.
 * The file is looked for on the disk, then on the class path. A file that cannot be read leaves
 * the store without source, and the fault is logged.
 */
public class ConfigLoader extends XulParser {
	private static final Logger logger = Logger.getLogger(ConfigLoader.class);

	private String path;

	/**
	 * Opens the file; false when it cannot be found.
	 */
	public boolean load(final String path) {
		// The path is kept before the null check, so later log lines name what was asked for.
		this.path = path;
		if (path == null) {
			logger.error("Aucun fichier de configuration du son donné");
			return false;
		}
		InputStream input = null;
		try {
			// Any IOException here, not only a missing file, falls back to the class path.
			// getResourceAsStream gives null when the resource is absent.
			input = new FileInputStream(path);
		} catch (IOException e) {
			input = ConfigLoader.class.getClassLoader().getResourceAsStream(path);
		}
		if (input == null) {
			logger.error("Fichier de configuration du son introuvable : " + path);
			return false;
		}
		this.setInput(input);
		return true;
	}

	/**
	 * Parse failures are logged, not thrown, so a caller cannot tell from this call that parsing
	 * failed.
	 */
	@Override
	public void parse(final ObservableVariableStore store, final TextTranslator[] translators) {
		try {
			super.parse(store, translators);
		} catch (IOException | SAXException | RuntimeException e) {
			logger.error("Impossible de lire la configuration du son " + this.path, e);
		}
	}

	@Override
	public void close() {
		// A failure to close is logged and goes no further.
		try {
			super.close();
		} catch (IOException e) {
			logger.error("Erreur à la fermeture de " + this.path, e);
		}
	}
}

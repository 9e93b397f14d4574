package unnamed;

import java.io.File;

/**
 * Provides access to a file
 */
public interface FileProvider {

	/** @return the file */
	File getFile();
}

package unnamed;

import java.io.File;

/**
 * Where the data block files of a store live: their directory, and the files already looked up
 * (by the hash of their path).
 */
public class FileOwner {
	/**
	 * The builder is shared by every user of this owner.
	 */
	final StringBuilder builder = new StringBuilder();
	final String basePath;
	final IntMap<File> fileCache = new IntMap<File>();

	/**
	 * @param basePath the directory of the files, ending with a separator.
	 */
	public FileOwner(final String basePath) {
		// File names are appended to this path as they are, hence the trailing separator.
		this.basePath = basePath;
	}

	public String getBasePath() {
		return this.basePath;
	}
}

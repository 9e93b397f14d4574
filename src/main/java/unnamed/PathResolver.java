package unnamed;

import java.io.File;

/**
 * Resolves file names of build files: an absolute name stands as it is, a relative one is
 * taken from a base directory (the working directory when there is none); "." and ".." parts
 * are removed.
 */
public final class PathResolver {

	private PathResolver() {
	}

	public static File resolveFile(final File base, final String filename) {
		// Both separators become the platform's, so "a/b" and "a\b" resolve alike.
		final String name = filename.replace('/', File.separatorChar).replace('\\', File.separatorChar);
		File file = new File(name);
		if (!file.isAbsolute()) {
			file = base != null ? new File(base, name) : file.getAbsoluteFile();
		}
		// Normalised after being made absolute, so ".." resolves against the base: base "/b" with
		// "x/../y.xml" gives "/b/y.xml".
		return file.toPath().normalize().toFile();
	}
}

package unnamed;

import java.io.File;

/**
 * Finds, under a base directory, the files and directories whose paths (relative to the base,
 * with File.separatorChar) match the include patterns and none of the exclude patterns.
 * Patterns use "/" as separator, "*" for any part of a name, "?" for one character and "**" for
 * any number of directories; a pattern ending with "/" stands for everything under it.
 */
public interface Scanner {

	/**
	 * The paths found are given relative to this directory.
	 */
	void setBasedir(File basedir);

	File getBasedir();

	/** Null or empty means every path ("**"). */
	void setIncludes(String[] includes);

	void setExcludes(String[] excludes);

	/**
	 * When false, a name matches a pattern whatever the case of its letters.
	 */
	void setCaseSensitive(boolean caseSensitive);

	/** Walks the base directory; the results below answer from the last scan. */
	void scan();

	/**
	 * Files only; matching directories come from getIncludedDirectories.
	 */
	String[] getIncludedFiles();

	String[] getIncludedDirectories();
}

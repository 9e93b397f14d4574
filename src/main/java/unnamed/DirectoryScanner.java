package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * The Scanner over a directory tree: a path is taken when it matches an include pattern, no
 * exclude pattern, and every selector (FileHandler) accepts it. A pattern ending with "/**" also
 * matches the directory it names. The base directory itself is not listed. Without
 * followSymlinks, symbolic links are neither listed nor entered; with it, a directory reached
 * twice (a link loop) is entered once. Without includeEmptyDirs, a directory is listed only when
 * some file or directory under it is listed too. Results are sorted by name within a directory,
 * a directory before its contents.
 */
public class DirectoryScanner implements Scanner {
	private File basedir;
	private String[] includes;
	private String[] excludes;
	private FileHandler[] selectors;
	private boolean caseSensitive = true;
	private boolean followSymlinks = true;
	private boolean includeEmptyDirs = true;

	private Pattern[] includePatterns;
	private Pattern[] excludePatterns;
	private final List<String> filesIncluded = new ArrayList<String>();
	private final List<String> dirsIncluded = new ArrayList<String>();
	private final Set<String> visited = new HashSet<String>();

	@Override
	public void setBasedir(final File basedir) {
		this.basedir = basedir;
	}

	@Override
	public File getBasedir() {
		return this.basedir;
	}

	@Override
	public void setIncludes(final String[] includes) {
		// Copied so that later changes to the caller's array do not reach the scanner. The
		// compiled patterns are dropped and built again on next use.
		this.includes = includes == null ? null : includes.clone();
		this.includePatterns = null;
	}

	@Override
	public void setExcludes(final String[] excludes) {
		this.excludes = excludes == null ? null : excludes.clone();
		this.excludePatterns = null;
	}

	public void setSelectors(final FileHandler[] selectors) {
		this.selectors = selectors == null ? null : selectors.clone();
	}

	@Override
	public void setCaseSensitive(final boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
		// Case sensitivity is part of the compiled flags, so both pattern sets must be built
		// again.
		this.includePatterns = null;
		this.excludePatterns = null;
	}

	public void setFollowSymlinks(final boolean followSymlinks) {
		this.followSymlinks = followSymlinks;
	}

	public void setIncludeEmptyDirs(final boolean includeEmptyDirs) {
		this.includeEmptyDirs = includeEmptyDirs;
	}

	@Override
	public void scan() {
		if (this.basedir == null) {
			throw new CommandException("The directory to scan is not set");
		}
		if (!this.basedir.exists()) {
			throw new CommandException("The directory " + this.basedir + " does not exist");
		}
		if (!this.basedir.isDirectory()) {
			throw new CommandException(this.basedir + " is not a directory");
		}
		this.filesIncluded.clear();
		this.dirsIncluded.clear();
		this.visited.clear();
		// The base is marked as visited first, so a link back to it is not entered.
		this.visited.add(canonical(this.basedir));
		this.scanDir(this.basedir, "");
	}

	/**
	 * Whether the path (relative to the base directory) matches the patterns and the file passes
	 * every selector.
	 */
	public boolean isSelected(final String name, final File file) {
		this.compile();
		// Paths are matched with '/' whatever the platform's separator.
		final String path = name.replace('\\', '/').replace(File.separatorChar, '/');
		if (!matchesAny(this.includePatterns, path) || matchesAny(this.excludePatterns, path)) {
			return false;
		}
		if (this.selectors != null) {
			// Selectors get the name with the platform's separator, like the listed results.
			final String fileName = path.replace('/', File.separatorChar);
			for (final FileHandler selector : this.selectors) {
				if (!selector.handle(this.basedir, fileName, file)) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public String[] getIncludedFiles() {
		return this.filesIncluded.toArray(new String[this.filesIncluded.size()]);
	}

	@Override
	public String[] getIncludedDirectories() {
		return this.dirsIncluded.toArray(new String[this.dirsIncluded.size()]);
	}

	/** Answers whether anything under the directory was listed. */
	private boolean scanDir(final File dir, final String prefix) {
		final String[] names = dir.list();
		// list() gives null when the directory cannot be read; it then counts as having nothing
		// listed.
		if (names == null) {
			return false;
		}
		// Sorting here gives name order within each directory.
		Arrays.sort(names);
		boolean listed = false;
		for (final String name : names) {
			final File file = new File(dir, name);
			if (!this.followSymlinks && Files.isSymbolicLink(file.toPath())) {
				continue;
			}
			final String path = prefix + name;
			if (file.isDirectory()) {
				// The position is taken before the contents are scanned, so the directory goes
				// ahead of its contents although it is added after them.
				final int position = this.dirsIncluded.size();
				final boolean selected = this.isSelected(path, file);
				// A canonical path already visited is not entered again (link loop) and counts as
				// having nothing under it. scanDir runs only when add succeeds.
				final boolean inner = this.visited.add(canonical(file)) && this.scanDir(file, path + "/");
				if (selected && (this.includeEmptyDirs || inner)) {
					this.dirsIncluded.add(position, path.replace('/', File.separatorChar));
					listed = true;
				}
				// Contents listed under an unselected directory still count toward its parent.
				listed |= inner;
			} else if (this.isSelected(path, file)) {
				this.filesIncluded.add(path.replace('/', File.separatorChar));
				listed = true;
			}
		}
		return listed;
	}

	private void compile() {
		if (this.includePatterns == null) {
			// No includes means everything: "**".
			final String[] names = this.includes == null || this.includes.length == 0 ? new String[] {"**"}
					: this.includes;
			this.includePatterns = this.toPatterns(names);
		}
		if (this.excludePatterns == null) {
			this.excludePatterns = this.toPatterns(this.excludes == null ? new String[0] : this.excludes);
		}
	}

	private Pattern[] toPatterns(final String[] names) {
		final List<Pattern> patterns = new ArrayList<Pattern>();
		final int flags = this.caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
		for (final String name : names) {
			if (name == null) {
				continue;
			}
			String pattern = name.replace('\\', '/').replace(File.separatorChar, '/');
			if (pattern.endsWith("/")) {
				pattern += "**";
			}
			patterns.add(Pattern.compile(NameFilter.toRegex(pattern), flags));
			if (pattern.endsWith("/**")) {
				// "dir/**" also stands for dir itself.
				patterns.add(Pattern.compile(NameFilter.toRegex(pattern.substring(0, pattern.length() - 3)), flags));
			}
		}
		return patterns.toArray(new Pattern[patterns.size()]);
	}

	private static boolean matchesAny(final Pattern[] patterns, final String path) {
		for (final Pattern pattern : patterns) {
			if (pattern.matcher(path).matches()) {
				return true;
			}
		}
		return false;
	}

	private static String canonical(final File file) {
		try {
			return file.getCanonicalPath();
		} catch (IOException e) {
			// Falls back to the absolute path when the canonical path cannot be read.
			return file.getAbsolutePath();
		}
	}
}

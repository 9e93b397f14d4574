package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The files under one directory that a scan takes: include and exclude name patterns (given one
 * by one, as whole directories, through files of patterns, or through nested pattern sets) and the
 * selectors the set holds as an element list. A set given a refid answers for the set registered
 * under that id. With no include pattern every path is included.
 */
public class FileSet extends ElementList {
	private File dir;
	private final SelectorContainer defaultPatterns = new SelectorContainer();
	private final List<PatternSet> includeDirs = new ArrayList<PatternSet>();
	private final List<PatternSet> excludeDirs = new ArrayList<PatternSet>();
	private final List<SelectorContainer> additionalPatterns = new ArrayList<SelectorContainer>();
	private String includesFileName;
	private String excludesFileName;
	private boolean includeEmptyDirs = true;
	private boolean caseSensitive = true;
	private boolean followSymlinks = true;

	public FileSet() {
		super();
	}

	@Override
	public void setProject(final CommandContext project) {
		// Pattern containers made before the project is set get it here; those made later in
		// getSelectors get it when they are created.
		super.setProject(project);
		this.defaultPatterns.setProject(project);
		for (final SelectorContainer patterns : this.additionalPatterns) {
			patterns.setProject(project);
		}
	}

	/** Adds an include pattern, named by the caller; each call adds a new one. */
	public PatternSet getIncludePatterns() {
		// A set given a refid takes no other attribute, so every adder and setter checks this
		// first.
		this.checkNoReference();
		return this.defaultPatterns.createInclude();
	}

	/** Adds an included directory (relative to the set's directory): everything under it. */
	public PatternSet getIncludeDirs() {
		return this.addEntry(this.includeDirs);
	}

	/** Adds an exclude pattern, named by the caller; each call adds a new one. */
	public PatternSet getExcludePatterns() {
		this.checkNoReference();
		return this.defaultPatterns.createExclude();
	}

	/** Adds an excluded directory (relative to the set's directory): everything under it. */
	public PatternSet getExcludeDirs() {
		return this.addEntry(this.excludeDirs);
	}

	/** Adds a nested pattern set, whose includes and excludes join this set's. */
	public SelectorContainer getSelectors() {
		this.checkNoReference();
		final SelectorContainer patterns = new SelectorContainer();
		patterns.setProject(this.getProject());
		this.additionalPatterns.add(patterns);
		return patterns;
	}

	/** A file of include patterns, one a line (relative names from the context's base directory). */
	public void setIncludesFileName(final String fileName) {
		this.checkNoReference();
		this.includesFileName = fileName;
	}

	/** A file of exclude patterns, one a line. */
	public void setExcludesFileName(final String fileName) {
		this.checkNoReference();
		this.excludesFileName = fileName;
	}

	public void setIncludeEmptyDirs(final boolean includeEmptyDirs) {
		this.checkNoReference();
		this.includeEmptyDirs = includeEmptyDirs;
	}

	public void setDir(final File dir) {
		this.checkNoReference();
		this.dir = dir;
	}

	/** Same as setDir. */
	public void setBaseDir(final File baseDir) {
		this.setDir(baseDir);
	}

	public File getDir() {
		// A reference gives the referenced set's directory, not its own field.
		return this.isReference() ? this.getRef().getDir() : this.dir;
	}

	/** A set of the one file: its directory, and its name as the include pattern. */
	public void setFile(final File file) {
		// The file is made absolute first, so that a bare name like "a.txt" has a parent directory
		// rather than null.
		this.setDir(file.getAbsoluteFile().getParentFile());
		// Each call adds one more include pattern, so calling it twice includes both files.
		this.getIncludePatterns().setName(file.getName());
	}

	public void setCaseSensitive(final boolean caseSensitive) {
		this.checkNoReference();
		this.caseSensitive = caseSensitive;
	}

	public void setFollowSymlinks(final boolean followSymlinks) {
		this.checkNoReference();
		this.followSymlinks = followSymlinks;
	}

	/**
	 * Scans the set's directory in the context and answers the scanner with its results; a
	 * directory that is not set, missing or not a directory is an error.
	 */
	public Scanner getScanner(final CommandContext context) {
		// A reference scans with the referenced set's settings.
		if (this.isReference()) {
			return this.getRef().getScanner(context);
		}
		// The checks run in this order so the message names the first problem: unset, missing,
		// then not a directory.
		if (this.dir == null) {
			throw new CommandException("No directory specified for the file set");
		}
		if (!this.dir.exists()) {
			throw new CommandException(this.dir.getAbsolutePath() + " not found");
		}
		if (!this.dir.isDirectory()) {
			throw new CommandException(this.dir.getAbsolutePath() + " is not a directory");
		}
		final DirectoryScanner scanner = this.configure(this.dir, context);
		// The scan runs once here, and the scanner that is returned holds its results.
		scanner.scan();
		return scanner;
	}

	/** Whether the scan of the given base directory would take this file. */
	@Override
	public boolean handle(final File baseDir, final String fileName, final File file) {
		if (this.isReference()) {
			return this.getRef().handle(baseDir, fileName, file);
		}
		// This uses the set's own project, not a context passed in, and builds a new scanner for
		// each file without scanning.
		return this.configure(baseDir, this.getProject()).isSelected(fileName, file);
	}

	private DirectoryScanner configure(final File baseDir, final CommandContext context) {
		final DirectoryScanner scanner = new DirectoryScanner();
		scanner.setBasedir(baseDir);
		// Patterns are gathered in this order: the set's own, directories, the patterns file, then
		// nested sets.
		scanner.setIncludes(this.patterns(true, context));
		scanner.setExcludes(this.patterns(false, context));
		scanner.setSelectors(this.toArray(context));
		scanner.setCaseSensitive(this.caseSensitive);
		scanner.setFollowSymlinks(this.followSymlinks);
		scanner.setIncludeEmptyDirs(this.includeEmptyDirs);
		return scanner;
	}

	private String[] patterns(final boolean include, final CommandContext context) {
		final List<String> names = new ArrayList<String>();
		// Excludes come from findReversedNames, not findNames.
		addAll(names, include ? this.defaultPatterns.findNames(context) : this.defaultPatterns.findReversedNames(context));
		for (final PatternSet entry : include ? this.includeDirs : this.excludeDirs) {
			final String name = entry.evalName(context);
			if (name != null && name.length() > 0) {
				names.add(name.endsWith("/") ? name + "**" : name + "/**");
			}
		}
		final String fileName = include ? this.includesFileName : this.excludesFileName;
		if (fileName != null) {
			readPatterns(fileName, context, names);
		}
		for (final SelectorContainer patterns : this.additionalPatterns) {
			addAll(names, include ? patterns.findNames(context) : patterns.findReversedNames(context));
		}
		return names.toArray(new String[names.size()]);
	}

	private static void addAll(final List<String> names, final String[] found) {
		// A container with no names gives null, which adds nothing.
		if (found != null) {
			for (final String name : found) {
				names.add(name);
			}
		}
	}

	private static void readPatterns(final String fileName, final CommandContext context, final List<String> names) {
		File file = new File(fileName);
		// A relative file is resolved against the context's base directory. Without a context or a
		// base directory, File resolves it against the working directory.
		if (!file.isAbsolute() && context != null && context.getBaseDir() != null) {
			file = new File(context.getBaseDir(), fileName);
		}
		// A missing patterns file is an error, not an empty list.
		if (!file.isFile()) {
			throw new CommandException("Patterns file " + file.getAbsolutePath() + " not found.");
		}
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				// Properties are replaced before the trim, so a line that becomes blank after
				// replacement is dropped.
				final String pattern = (context != null ? context.replaceProperties(line) : line).trim();
				if (pattern.length() > 0) {
					names.add(pattern);
				}
			}
		} catch (IOException e) {
			throw new CommandException("Unable to read the patterns file " + file.getAbsolutePath(), e);
		}
	}

	private PatternSet addEntry(final List<PatternSet> list) {
		this.checkNoReference();
		final PatternSet entry = new PatternSet();
		list.add(entry);
		return entry;
	}

	private void checkNoReference() {
		if (this.isReference()) {
			throw new CommandException("You must not specify more than one attribute when using refid");
		}
	}

	private FileSet getRef() {
		final Object target = this.getReferencedElement();
		// The refid has to name a FileSet; any other element is an error.
		if (!(target instanceof FileSet)) {
			throw new CommandException(this.getRefid() + " doesn't denote a file set");
		}
		return (FileSet) target;
	}
}

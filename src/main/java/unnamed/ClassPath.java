package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A class path: files and directories, in order. A path text is split on ':' and ';'
 * (PathTokenizer); a relative entry is taken under the context's base directory.
 */
public class ClassPath {
	private final CommandContext context;
	private final List<File> entries = new ArrayList<File>();

	public ClassPath(final CommandContext context) {
		this.context = context;
	}

	public ClassPath(final CommandContext context, final String path) {
		this(context);
		setPath(path);
	}

	/** Adds each entry of the path text. */
	public void setPath(final String path) {
		final PathTokenizer tokenizer = new PathTokenizer(path);
		while (tokenizer.hasMoreTokens()) {
			final File file = new File(tokenizer.nextToken());
			// Relative entries resolve against the base directory when there is a context. Without
			// one they stay relative.
			this.entries.add(file.isAbsolute() || this.context == null ? file : new File(this.context.getBaseDir(), file.getPath()));
		}
	}

	/** Adds the entries of the other path after these. */
	public void append(final ClassPath other) {
		// Copies the other path's entries as they are now. Entries added to it later are not seen
		// here.
		this.entries.addAll(other.entries);
	}

	/** The entries, as absolute paths. */
	public String[] list() {
		final String[] paths = new String[this.entries.size()];
		for (int i = 0; i < paths.length; i++) {
			// Resolved at call time, so an entry left relative resolves against the current
			// working directory.
			paths[i] = this.entries.get(i).getAbsolutePath();
		}
		return paths;
	}

	/** The entries as URLs, as a class loader reads them. */
	public URL[] toURLs() {
		final URL[] urls = new URL[this.entries.size()];
		for (int i = 0; i < urls.length; i++) {
			try {
				urls[i] = this.entries.get(i).toURI().toURL();
			} catch (MalformedURLException e) {
				throw new CommandException("Bad class path entry " + this.entries.get(i), e);
			}
		}
		return urls;
	}

	/** The entries joined by the system's path separator. */
	@Override
	public String toString() {
		final StringBuilder text = new StringBuilder();
		for (final String path : list()) {
			if (text.length() > 0) {
				// The separator goes only between entries and is the platform's, ':' or ';'. An
				// empty path gives an empty string.
				text.append(File.pathSeparatorChar);
			}
			text.append(path);
		}
		return text.toString();
	}
}

package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A record that is a file: a name relative to a base directory (or, without one, the file's
 * path). Its existence, size, time and content are read from the file.
 */
public class FileEntry extends Record implements FileProvider {

	private File baseDir;
	private File file;
	/** The name it was asked by, given back as its name when set. */
	private String requestedName;

	public FileEntry() {
	}

	/** The file of the given name under the base directory. */
	public FileEntry(final File baseDir, final String name) {
		this.baseDir = baseDir;
		// Without a base directory, the name is a path relative to the working directory, as File
		// reads it.
		this.file = baseDir == null ? new File(name) : new File(baseDir, name);
	}

	public FileEntry(final File file) {
		this.file = file;
	}

	/**
	 * The file of the given name under the base directory, named by the path it was asked for
	 * (FileResolver, which makes it).
	 */
	public FileEntry(final Object maker, final File baseDir, final String name, final String requestedName) {
		// The maker is not kept. The requested name replaces the computed name from then on.
		this(baseDir, name);
		this.requestedName = requestedName;
	}

	public void setFile(final File file) {
		checkAttributesAllowed();
		this.file = file;
	}

	@Override
	public File getFile() {
		// A reference answers with the referenced entry's file, not its own.
		if (isReference()) {
			return ((FileEntry) getCheckedRef()).getFile();
		}
		return this.file;
	}

	public File getBaseDir() {
		if (isReference()) {
			return ((FileEntry) getCheckedRef()).getBaseDir();
		}
		return this.baseDir;
	}

	public void setBaseDir(final File baseDir) {
		checkAttributesAllowed();
		this.baseDir = baseDir;
	}

	/** The path relative to the base directory, with '/' separators; the file's path without one. */
	@Override
	public String getName() {
		if (isReference()) {
			return ((FileEntry) getCheckedRef()).getName();
		}
		// The requested name wins even if setFile or setBaseDir changes the file afterwards.
		if (this.requestedName != null) {
			return this.requestedName;
		}
		final File f = getFile();
		if (f == null) {
			return null;
		}
		if (this.baseDir == null) {
			return f.getPath().replace(File.separatorChar, '/');
		}
		final String base = this.baseDir.getAbsolutePath();
		final String path = f.getAbsolutePath();
		// The separator is appended to the base so that a sibling like /data2/x does not count as
		// inside /data. For example, base /data and file /data/a/b.txt give "a/b.txt".
		if (path.startsWith(base + File.separator)) {
			return path.substring(base.length() + 1).replace(File.separatorChar, '/');
		}
		// A file outside the base directory gets its absolute path as its name.
		return path.replace(File.separatorChar, '/');
	}

	@Override
	public boolean isExists() {
		final File f = getFile();
		return f != null && f.exists();
	}

	@Override
	public long getLastModified() {
		final File f = getFile();
		// A missing file reports UNKNOWN_DATETIME, which FilePathMatcher counts as outdated.
		return f != null && f.exists() ? f.lastModified() : UNKNOWN_DATETIME;
	}

	@Override
	public boolean isDirectory() {
		final File f = getFile();
		return f != null && f.isDirectory();
	}

	@Override
	public long getSize() {
		final File f = getFile();
		// A missing file reports size 0 rather than failing.
		return f != null && f.exists() ? f.length() : 0L;
	}

	@Override
	public InputStream getInputStream() throws IOException {
		final File f = getFile();
		if (f == null) {
			throw new IOException("No file set for " + this);
		}
		return new FileInputStream(f);
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		final File f = getFile();
		if (f == null) {
			throw new IOException("No file set for " + this);
		}
		// FileOutputStream creates or truncates the file; it does not make the parent directory.
		return new FileOutputStream(f);
	}

	@Override
	public String toString() {
		if (isReference()) {
			return getCheckedRef().toString();
		}
		final File f = getFile();
		return f == null ? "(unbound file record)" : f.getAbsolutePath();
	}
}

package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;

/**
 * File and stream helpers.
 */
public class IoUtil {
	/** Timestamps of FAT file systems are only precise to two seconds. */
	private static final long FAT_TIMESTAMP_GRANULARITY = 2000L;
	/** Timestamps of other file systems are only trusted to the second. */
	private static final long UNIX_TIMESTAMP_GRANULARITY = 1000L;
	private static final int DEFAULT_BUFFER_SIZE = 8192;

	private static final IoUtil INSTANCE = new IoUtil();

	public static IoUtil getInstance() {
		return INSTANCE;
	}

	/** A new helper of its own (for a caller that keeps one). */
	public static IoUtil createClock() {
		// Each call gives a separate instance; getInstance always gives the shared one.
		return new IoUtil();
	}

	/** Closes the stream, ignoring a failure; nothing for null. */
	public static void closeQuietly(final Closeable closeable) {
		if (closeable != null) {
			try {
				// Only an IOException is swallowed; a runtime exception still propagates.
				closeable.close();
			} catch (IOException e) {
				// nothing to do: the stream is given up anyway
			}
		}
	}

	/**
	 * Reads the reader to its end; null when it held nothing.
	 */
	public static String readString(final Reader reader, final int bufferSize) throws IOException {
		// A zero or negative size falls back to 8192 chars.
		final char[] buffer = new char[bufferSize > 0 ? bufferSize : DEFAULT_BUFFER_SIZE];
		final StringBuilder text = new StringBuilder();
		int read;
		while ((read = reader.read(buffer)) != -1) {
			text.append(buffer, 0, read);
		}
		// An empty reader gives null, not "". The reader is not closed here.
		return text.length() == 0 ? null : text.toString();
	}

	/** Reads the reader to its end; null when it held nothing. */
	public static String consume(final Reader reader) throws IOException {
		return readString(reader, DEFAULT_BUFFER_SIZE);
	}

	/**
	 * Whether the two files hold the same content: true when neither exists or both are
	 * directories; with ignoreCase the texts are compared line by line without regard to case,
	 * otherwise byte by byte.
	 */
	public boolean contentEquals(final File f1, final File f2, final boolean ignoreCase) throws IOException {
		// If only one of the files exists, they differ.
		if (f1.exists() != f2.exists()) {
			return false;
		}
		if (!f1.exists()) {
			return true;
		}
		if (f1.isDirectory() || f2.isDirectory()) {
			return f1.isDirectory() && f2.isDirectory();
		}
		// One file reached through two paths counts as equal without being read.
		if (f1.getCanonicalFile().equals(f2.getCanonicalFile())) {
			return true;
		}
		if (ignoreCase) {
			try (BufferedReader r1 = Files.newBufferedReader(f1.toPath());
			     BufferedReader r2 = Files.newBufferedReader(f2.toPath())) {
				String l1;
				String l2;
				do {
					l1 = r1.readLine();
					l2 = r2.readLine();
					if (l1 == null || l2 == null) {
						// Equal only when both files run out on the same line. readLine drops line
						// endings, so CRLF and LF files match here.
						return l1 == l2;
					}
				} while (l1.equalsIgnoreCase(l2));
				return false;
			}
		}
		// Different lengths settle the answer without reading the files; Files.mismatch gives -1
		// only when every byte matches.
		if (f1.length() != f2.length()) {
			return false;
		}
		return Files.mismatch(f1.toPath(), f2.toPath()) == -1L;
	}

	/**
	 * The canonical form of the path; CommandException when the file system cannot give it.
	 */
	public File getCanonicalFile(final String path) {
		try {
			return new File(path).getCanonicalFile();
		} catch (IOException e) {
			throw new CommandException("Unable to get the canonical form of " + path, e);
		}
	}

	/**
	 * How far apart (in milliseconds) two file timestamps may be and still count as equal.
	 */
	public long getTolerance() {
		// Without an "os.name" property the text is "", which gives the one-second tolerance.
		final String os = System.getProperty("os.name", "").toLowerCase();
		// "Windows 10" gives 2000 ms; "Linux" gives 1000 ms.
		return os.contains("windows") || os.contains("dos") ? FAT_TIMESTAMP_GRANULARITY : UNIX_TIMESTAMP_GRANULARITY;
	}

	public long getExpiration() {
		return getTolerance();
	}
}

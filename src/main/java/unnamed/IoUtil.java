package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Reader;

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
		return new IoUtil();
	}

	/** Closes the stream, ignoring a failure; nothing for null. */
	public static void closeQuietly(final Closeable closeable) {
		if (closeable != null) {
			try {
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
		final char[] buffer = new char[bufferSize > 0 ? bufferSize : DEFAULT_BUFFER_SIZE];
		final StringBuilder text = new StringBuilder();
		int read;
		while ((read = reader.read(buffer)) != -1) {
			text.append(buffer, 0, read);
		}
		return text.length() == 0 ? null : text.toString();
	}

	/** Reads the reader to its end; null when it held nothing. */
	public static String consume(final Reader reader) throws IOException {
		return readString(reader, DEFAULT_BUFFER_SIZE);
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
		final String os = System.getProperty("os.name", "").toLowerCase();
		return os.contains("windows") || os.contains("dos") ? FAT_TIMESTAMP_GRANULARITY : UNIX_TIMESTAMP_GRANULARITY;
	}

	public long getExpiration() {
		return getTolerance();
	}
}

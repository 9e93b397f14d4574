package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A resource file opened for reading from any place (a sound's data that a decoder reads and
 * seeks in). Its length is taken when it is opened; the read position is kept here, so asking for
 * it needs no access to the file.
 */
public class ResourceFile implements SeekableReader {

	private final RandomAccessFile file;
	private final long length;
	/**
	 * Mirrors the file pointer; every move must go through read, skip or seek here for it to stay
	 * right.
	 */
	private long position;

	public ResourceFile(final File file) throws IOException {
		this.file = new RandomAccessFile(file, "r");
		// Taken once, so a file that grows or shrinks after opening is not seen by length, skip or
		// available.
		this.length = this.file.length();
		this.position = 0L;
	}

	public ResourceFile(final String path) throws IOException {
		this(new File(path));
	}

	/** The next byte, 0 to 255, or -1 at the end of the file. */
	public int read() throws IOException {
		final int read = this.file.read();
		if (read != -1) {
			++this.position;
		}
		return read;
	}

	/** Reads up to len bytes into b from off; gives the count read, -1 at the end of the file. */
	public int read(final byte[] b, final int off, final int len) throws IOException {
		final int read = this.file.read(b, off, len);
		// A result of 0 or -1 leaves the position unchanged.
		if (read > 0) {
			this.position += read;
		}
		return read;
	}

	/** Moves forward by up to n bytes, never past the end; gives the count skipped. */
	public long skip(final long n) throws IOException {
		if (n <= 0L) {
			return 0L;
		}
		// Clamped at length: at 90 of 100, skip(50) moves to 100 and returns 10.
		final long target = Math.min(this.length, this.position + n);
		final long skipped = target - this.position;
		seek(target);
		return skipped;
	}

	/** The bytes left to read, at most Integer.MAX_VALUE. */
	public int available() {
		return (int) Math.min(Integer.MAX_VALUE, Math.max(0L, this.length - this.position));
	}

	public void close() throws IOException {
		this.file.close();
	}

	@Override
	public void seek(final long position) throws IOException {
		// RandomAccessFile.seek throws on a negative position, and then position is not changed.
		this.file.seek(position);
		this.position = position;
	}

	@Override
	public long length() {
		return this.length;
	}

	@Override
	public long tell() {
		return this.position;
	}
}

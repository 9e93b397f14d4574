package unnamed;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

/**
 * Base of the filtering readers of a reader chain: subclasses give read(), which this class uses to
 * fill arrays and to skip; readLine() hands subclasses the next line of the wrapped reader, and the
 * settings (name/value entries) are kept for them to read once, on first use.
 */
public abstract class DelegatingReader extends FilterReader {
	private boolean initialized = false;
	/**
	 * -2, because -1 already means end of stream and 0 to 65535 are characters.
	 */
	private static final int NONE = -2;

	private ConfigEntry[] attributes;
	/** The character read after a lone "\r", kept for the next line (NONE when there is none). */
	private int pushedBack = NONE;

	/** A reader over nothing: only a template for wrapReader. */
	public DelegatingReader() {
		super(new StringReader(""));
	}

	public DelegatingReader(final Reader in) {
		super(in);
	}

	@Override
	public abstract int read() throws IOException;

	@Override
	public final int read(final char[] cbuf, final int off, final int len) throws IOException {
		// Fills the array one character at a time through the subclass's read(), so its filtering
		// applies.
		for (int i = 0; i < len; i++) {
			final int ch = read();
			if (ch == -1) {
				// Returns -1 only when nothing was read; otherwise the count read so far. A len of
				// 0 returns 0.
				return i == 0 ? -1 : i;
			}
			cbuf[off + i] = (char) ch;
		}
		return len;
	}

	@Override
	public final long skip(final long n) throws IOException {
		if (n < 0L) {
			throw new IllegalArgumentException("skip value is negative");
		}
		// Skipping reads each character through read(), so filtered characters count toward n.
		for (long i = 0; i < n; i++) {
			if (read() == -1) {
				return i;
			}
		}
		return n;
	}

	protected final void setInitialized(final boolean initialized) {
		this.initialized = initialized;
	}

	protected final boolean isInitialized() {
		return this.initialized;
	}

	public final void setAttributes(final ConfigEntry[] attributes) {
		this.attributes = attributes;
		// New settings clear the initialized flag, so the subclass reads them again on its next
		// use.
		setInitialized(false);
	}

	protected final ConfigEntry[] getAttributes() {
		return this.attributes;
	}

	/**
	 * The next line of the wrapped reader with its line end ("\n", "\r\n" or "\r"), or null at the end.
	 */
	protected final String readLine() throws IOException {
		final StringBuilder line = new StringBuilder();
		// Reads the wrapped reader through nextChar, not the subclass's read().
		int ch = nextChar();
		if (ch == -1) {
			return null;
		}
		while (ch != -1) {
			line.append((char) ch);
			if (ch == '\n') {
				break;
			}
			if (ch == '\r') {
				final int next = nextChar();
				if (next == '\n') {
					line.append('\n');
				} else {
					// The character after a lone "\r" is kept for the next line. If it is -1, the
					// next call returns null.
					this.pushedBack = next;
				}
				break;
			}
			ch = nextChar();
		}
		return line.toString();
	}

	private int nextChar() throws IOException {
		// A pushed-back character is served before the wrapped reader is read again.
		if (this.pushedBack != NONE) {
			final int ch = this.pushedBack;
			this.pushedBack = NONE;
			return ch;
		}
		return this.in.read();
	}
}

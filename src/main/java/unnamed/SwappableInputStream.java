package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that reads from a source that can be changed between reads (setSource); with
 * no source it is at its end.
 */
final class SwappableInputStream extends FilterInputStream {

	SwappableInputStream(final InputStream source) {
		super(source);
	}

	/**
	 * The old source is not closed when replaced; null makes reads report end of stream from then
	 * on.
	 */
	public void setSource(final InputStream source) {
		this.in = source;
	}

	@Override
	public int read() throws IOException {
		return this.in == null ? -1 : super.read();
	}

	@Override
	public int read(final byte[] b, final int off, final int len) throws IOException {
		return this.in == null ? -1 : super.read(b, off, len);
	}

	@Override
	public long skip(final long n) throws IOException {
		return this.in == null ? 0L : super.skip(n);
	}

	@Override
	public int available() throws IOException {
		return this.in == null ? 0 : super.available();
	}

	@Override
	public void close() throws IOException {
		// With no source, close does nothing, and a later setSource can still be read.
		if (this.in != null) {
			super.close();
		}
	}

	@Override
	public boolean markSupported() {
		return this.in != null && super.markSupported();
	}
}

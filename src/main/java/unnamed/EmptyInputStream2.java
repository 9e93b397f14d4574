/*
 * An input stream with no data: each read() returns -1, end of stream.
 */
package unnamed;

import java.io.InputStream;

final class EmptyInputStream2 extends InputStream {
	@Override
	public int read() {
		return -1;
	}
}

package unnamed;

import java.io.IOException;

/**
 * A source of bytes that can be read from any place: where it stands ({@link #tell()}), how long
 * it is ({@link #length()}) and a move to another place ({@link #seek(long)}).
 */
public interface SeekableReader {

	/**
	 * Only seek declares IOException; length and tell cannot report a failure.
	 */
	void seek(long position) throws IOException;

	long length();

	long tell();
}

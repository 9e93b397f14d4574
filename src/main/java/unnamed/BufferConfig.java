/*
 * Holds a buffer size, a buffer count and a ByteSource as mutable fields; each setter stores its
 * value as given, with no range or null check.
 */
package unnamed;

public final class BufferConfig {
	
	private int bufferSize;
	private int bufferCount;
	private ByteSource source;

	public final int getBufferSize() {
		 return bufferSize;
	}

	public final void setBufferSize(int bufferSize) {
		this.bufferSize = bufferSize;
	}

	public final int getBufferCount() {
		return bufferCount;
	}

	public final void setBufferCount(int bufferCount) {
		this.bufferCount = bufferCount;
	}

	public final ByteSource getSource() {
		return source;
	}

	public final void setSource(ByteSource source) {
		this.source = source;
	}
}

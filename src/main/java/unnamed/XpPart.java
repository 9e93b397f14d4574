package unnamed;

import java.nio.ByteBuffer;

/**
 * The character's xp as a serialized part (DeserializeGuard copies it to the character once read):
 * the xp as a long.
 */
public class XpPart extends DefaultRendererBase {
	public long xp;

	private final PartBufferCodec serializer = new PartCodec(this);

	/**
	 * The same codec is returned on every call.
	 */
	@Override
	public PartBufferCodec getPlaceholder() {
		return this.serializer;
	}

	/** The part's codec (getPlaceholder). */
	public PartBufferCodec getSerializer() {
		return getPlaceholder();
	}

	@Override
	public boolean write(final ByteBuffer buffer) {
		// Eight bytes in the buffer's byte order; size() must stay 8 to match.
		buffer.putLong(this.xp);
		return true;
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		this.xp = buffer.getLong();
		return true;
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		// Every version is read with the same layout.
		return read(buffer);
	}

	@Override
	public int size() {
		return 8;
	}

	@Override
	public void clear() {
		this.xp = 0L;
	}
}

package unnamed;

import java.nio.ByteBuffer;

/**
 * The polymorphic element of type 1: a merchant's data, its uid as a long (the only field a
 * reader takes from it, FleaMerchant).
 */
public class TypeOneElement extends PolymorphicElement implements BufferDecoder {
	public static final byte TYPE_ID = 1;

	/** The merchant data carried. */
	public static final class Data {
		public long uid;
	}

	public final Data data = new Data();

	@Override
	public byte getTypeId() {
		return TYPE_ID;
	}

	@Override
	public boolean write(final ByteBuffer buffer) {
		// Eight bytes in the buffer's byte order (big-endian unless set otherwise), matching
		// size().
		buffer.putLong(this.data.uid);
		return true;
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		// Fewer than 8 bytes remaining throws BufferUnderflowException rather than returning
		// false.
		this.data.uid = buffer.getLong();
		return true;
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		return read(buffer);
	}

	@Override
	public int size() {
		return 8;
	}

	@Override
	public void clear() {
		// Back to the default of a new element.
		this.data.uid = 0L;
	}

	@Override
	public void appendTo(final StringBuilder builder, final String indent) {
		builder.append(indent).append("type=").append(TYPE_ID).append('\n');
		builder.append(indent).append("uid=").append(this.data.uid).append('\n');
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		appendTo(builder, "");
		return builder.toString();
	}
}

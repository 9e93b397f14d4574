/*
 * Carries one long guild id as an 8-byte payload. serialize and unserialize write and read it at
 * the buffer's position in the buffer's byte order, and decode ignores its operator and delegates
 * to unserialize. getPlaceholder hands out a codec created around this instance.
 */
package unnamed;

import java.nio.ByteBuffer;

public class GuildIdPayload extends DefaultRendererBase implements BufferDecoder
{
	/**
	 * Starts at 0 and returns to 0 when clear is called.
	 */
	public long guildId = 0;

	private final PartBufferCodec codec = new PartCodec(this);

	@Override
	public PartBufferCodec getPlaceholder() {

		return codec;

	}

	/**
	 * Equals the size of the single putLong in serialize.
	 */
	public static final int BYTES = ((8));

	@Override
	public boolean serialize(ByteBuffer buffer) {

		buffer.putLong(this.guildId);

		return true;

	}

	@Override
	public boolean unserialize(ByteBuffer buffer) {

		guildId = buffer.getLong();

		return true;

	}

	@Override
	public void clear() {

		this.guildId = 0;

	}

	@Override
	public boolean decode(ByteBuffer buffer, int operator) {

		return unserialize(buffer);

	}

	@Override
	public int getSerializedSize() {

		return BYTES;

	}

	@Override
	public final String toString() {

		final StringBuilder sb = new StringBuilder();

		appendFields(sb, "");

		return sb.toString();

	}

	public final void appendFields(final StringBuilder sb, final String indent) {

		sb.append(indent).append("guildId=").append(this.guildId).append('\n');

	}

}

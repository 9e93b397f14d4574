package unnamed;

import java.nio.ByteBuffer;

/**
 * Codec of a room content's data (AbstractRoomContent): the server sends it and the content reads
 * it (readContent); the client keeps none of it, so it writes nothing.
 */
final class DefaultElementState extends PartBufferCodec {
	final AbstractRoomContent owner;

	DefaultElementState(final AbstractRoomContent owner) {
		this.owner = owner;
	}

	/**
	 * Left empty: the client sends no content data back.
	 */
	@Override
	public void write(final ByteBuffer buffer) {
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		// The version is not used here; the content reads its own data.
		this.owner.readContent(buffer);
	}
}

package unnamed;

import java.nio.ByteBuffer;

/**
 * Codec of an OptionalMessage: its optional payload after a presence byte (1 present, anything
 * else absent), as the message itself puts it into a buffer (its read) and takes it out (its
 * write).
 */
final class MessageDescriptor extends PartBufferCodec {

	final OptionalMessage owner;

	MessageDescriptor(final OptionalMessage owner) {
		this.owner = owner;
	}

	@Override
	public void write(final ByteBuffer buffer) {
		// The names cross over: the codec's write calls the owner's read, which puts the payload
		// into the buffer. The codec's read calls the owner's decode.
		this.owner.read(buffer);
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		this.owner.decode(buffer, version);
	}

	@Override
	public int serializedSize() {
		return this.owner.size();
	}
}

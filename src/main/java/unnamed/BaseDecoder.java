package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

/**
 * Turns the frames the server sends into messages. A frame is an int total size (the 6-byte
 * header included), a short message id and the body, big-endian. createMessage, written by the
 * subclass, gives an empty message for an id; the message then reads the body.
 */
public abstract class BaseDecoder implements EventDecoder {
	private static final Logger logger = Logger.getLogger(BaseDecoder.class);

	/** Size of the frame header: the int size and the short id. */
	public static final int HEADER_SIZE = 6;

	/** An empty message of the given id, or null when the id is unknown. */
	protected abstract BaseMessage createMessage(int type);

	/**
	 * The message of the next frame of the buffer. Returns null and leaves the buffer where it
	 * was when the frame is not all there yet; returns null after skipping the frame when its id
	 * is unknown or its body does not read.
	 */
	@Override
	public BaseMessage decode(final ByteBuffer buffer) {
		if (buffer.remaining() < HEADER_SIZE) {
			return null;
		}
		final int start = buffer.position();
		// Absolute read: the size is peeked without moving the position, so a frame not yet all
		// there leaves the buffer as it was.
		final int size = buffer.getInt(start);
		// A size under 6 would give a negative body length, so the frame cannot be skipped and
		// decoding stops here.
		if (size < HEADER_SIZE) {
			throw new IllegalStateException("Taille de trame invalide : " + size);
		}
		if (buffer.remaining() < size) {
			return null;
		}
		buffer.position(start + 4);
		// The id is unsigned: 0xFFFF reads as 65535, not -1.
		final int id = buffer.getShort() & 0xFFFF;
		final byte[] body = new byte[size - HEADER_SIZE];
		// The body is taken before the id is looked up, so an unknown or unreadable frame is
		// skipped and the next decode starts at the following frame.
		buffer.get(body);
		final BaseMessage message = createMessage(id);
		if (message == null) {
			logger.warn("Message inconnu : id=" + id + ", " + body.length + " octets ignorés");
			return null;
		}
		if (!message.decode(body)) {
			logger.error("Impossible de décoder le message " + id + " (" + message.getClass().getSimpleName() + ")");
			return null;
		}
		return message;
	}
}

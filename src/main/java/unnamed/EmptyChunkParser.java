/*
 * Decodes packets that carry no payload of their own: read, write and clear do nothing, and size
 * is zero.
 */
package unnamed;

import java.nio.ByteBuffer;

public class EmptyChunkParser implements BufferDecoder {

	public static final int ZERO = 0;

	public EmptyChunkParser() {

	}

	@Override
	public boolean read(ByteBuffer buffer) {
		return true;
	}

	@Override
	public boolean write(ByteBuffer buffer) {
		return true;
	}

	@Override
	public void clear() {

	}

	@Override
	public boolean decode(ByteBuffer buffer, int packetId) {
		// Ids below 10014 go to a PacketStateMachine built around this parser, started only when
		// it accepts the packet; higher ids fall to write and succeed.
		if (packetId < 10014) {
			PacketStateMachine sm = new PacketStateMachine(this);
			if (sm.dispatchPacket(buffer, packetId)) {
				sm.onStart();
				return true;
			} else
				return false;
		} else {
			return write(buffer);
		}
	}

	@Override
	public int size() {
		return 0;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		appendTo(sb, "");
		return sb.toString();
	}

	public final void appendTo(StringBuilder sb, String indent) {
	}
}

/*
 * Writes and reads a PlayerState2 as five bytes: one enabled flag byte, then the four-byte mode.
 */
package unnamed;

import java.nio.ByteBuffer;

class PlayerStateSerializer extends PartBufferCodec {

	final PlayerState2 state;

	PlayerStateSerializer(final PlayerState2 state, final int version) {
		super(version);
		this.state = state;
	}

	@Override
	public void write(final ByteBuffer buffer) {
		buffer.put(state.enabled ? (byte) 1 : (byte) 0);
		buffer.putInt(state.mode);
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		// Only a stored byte of 1 reads as enabled, and the read order must match the write order.
		state.enabled = buffer.get() == 1;
		state.mode = buffer.getInt();
	}
}

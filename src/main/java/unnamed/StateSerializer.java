/*
 * Writes and reads an element's cell position as x and y ints followed by a short altitude, 10
 * bytes in all. deserialize replaces the position with a new CellPosition and ignores the version.
 */
package unnamed;

import java.nio.ByteBuffer;

class StateSerializer extends PartBufferCodec {
	final InteractiveElementBase state;

	StateSerializer(InteractiveElementBase state, int packetVersion) {
		super(packetVersion);
		this.state = state;
	}

	@Override
	public void serialize(ByteBuffer buffer) {
		buffer.putInt(state.position.getX());
		buffer.putInt(state.position.getY());
		buffer.putShort(state.position.getAltitude());
	}

	@Override
	public void deserialize(ByteBuffer buffer, int version) {
		state.position = new CellPosition(buffer.getInt(), buffer.getInt(), buffer.getShort());
	}

}

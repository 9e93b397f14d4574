/*
 * A receive-only message, 0x2744, whose decode keeps only data[0]; an empty array throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

public class StateUpdatePacket extends ReceiveOnlyMessage {
	private byte value;

	public byte getValue() {
		return value;
	}

	@Override
	public boolean decode(byte[] data) {
		value = data[0];
		return true;
	}

	@Override
	public int getId() {
		return 0x2744;
	}
}

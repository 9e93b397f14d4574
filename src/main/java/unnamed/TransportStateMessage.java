/*
 * Decodes an incoming update giving a transport's position and lock flag from a fixed binary
 * layout.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TransportStateMessage extends ReceiveOnlyMessage {
	private long transportId;
	private int mapId;
	private int cellId;
	private boolean locked;

	@Override
	public boolean decode(byte[] data) {
		// ByteBuffer is big-endian by default; the layout needs 8 + 4 + 4 + 1 = 17 bytes, and a
		// shorter array throws BufferUnderflowException.
		var buffer = ByteBuffer.wrap(data);
		this.transportId = buffer.getLong();
		this.mapId = buffer.getInt();
		this.cellId = buffer.getInt();
		// Only a byte equal to 1 counts as locked; any other value reads as unlocked.
		this.locked = buffer.get() == 1;
		return true;
	}

	@Override
	public int getId() {
		return 15720;
	}

	public long getTransportId() {
		return transportId;
	}

	public int getMapId() {
		return mapId;
	}

	public int getCellId() {
		return cellId;
	}

	public boolean isLocked() {
		return locked;
	}
}

/*
 * Incoming message with id 15306 that reads a map id and then an instance id from the start of the
 * payload.
 */
package unnamed;

import java.nio.ByteBuffer;

public class MapInfoPacket extends ReceiveOnlyMessage
{

	private int mapId;

	private int instanceId;

	@Override
	public boolean decode( byte[] data ) {
		// A fresh wrapped buffer reads big-endian; data shorter than 8 bytes throws
		// BufferUnderflowException.
		ByteBuffer buffer = ByteBuffer.wrap( data );
		mapId = buffer.getInt();
		instanceId = buffer.getInt();
		return true;
	}

	public int getMapId() {
		return mapId;
	}

	public int getInstanceId() {
		return instanceId;
	}

	@Override
	public int getId() {
		return 15306;
	}

}

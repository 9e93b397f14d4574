package unnamed;

/**
 * An Ogg packet filled in place by OggPacketBuffer.nextPacket and reused from packet to packet:
 * its bytes are data[width, width + height), offsetX is nonzero on the stream's first packet,
 * offsetY on its last, lastUsedTime is the packet number and sizeBytes the granule position.
 */
public class ReusableBuffer {
	/**
	 * All fields are overwritten for the next packet, so read them before the following nextPacket
	 * call.
	 */
	public byte[] data;
	public int width;
	public int height;
	public int offsetX;
	public int offsetY;
	public long lastUsedTime;
	public long sizeBytes;
}

package unnamed;

/**
 * A message the client only sends to the game server: it is written, never read.
 */
public abstract class OutgoingPacket extends Message
{
	@Override
	public boolean decode(final byte[] data)
	{
		// Decoding always fails, whatever the bytes, so this packet is never built from received
		// data.
		return false;
	}
}

/*
 * Outgoing packet with id 8307: a 12-byte big-endian payload holding the 8-byte timestamp and then
 * the 4-byte state, wrapped by buildMessage with type 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TimestampedStatePacket extends Packet
{

	private long timestamp;

	private int state;

	public TimestampedStatePacket() {

	}

	public void setTimestamp( long timestamp ) {
		this.timestamp = timestamp;
	}

	public void setState( int state ) {
		this.state = state;
	}

	@Override
	public byte[] encode() {
		// Fields never set encode as zero.
		ByteBuffer buffer = ByteBuffer.allocate( 8 + 4 );
		buffer.putLong( timestamp );
		buffer.putInt( state );
		return buildMessage( (byte) 3, buffer.array() );
	}

	@Override
	public int getId() {
		return 8307;
	}
}

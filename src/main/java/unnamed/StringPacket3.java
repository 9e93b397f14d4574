/*
 * Outgoing packet carrying a name, encoded as a one-byte length followed by the name's bytes, then
 * wrapped by buildMessage with type 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class StringPacket3 extends Packet
{

	private String name;

	@Override
	public byte[] encode() {
		byte[] nameBytes = StringCodec.toBytes( name );
		// The buffer is sized exactly: 1 length byte plus the name bytes, so a 5-byte name gives 6
		// bytes.
		ByteBuffer buffer = ByteBuffer.allocate( 1 + nameBytes.length );
		buffer.put( (byte) nameBytes.length );
		buffer.put( nameBytes );
		return buildMessage( (byte) 3, buffer.array() );
	}

	public void setName( String name ) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getText() {
		return getName();
	}

}

/*
 * A receive-only message with the fixed id 9 that reads the first two bytes of a packet; each
 * stays -1 until a decode succeeds.
 */
package unnamed;

/** Paquet transportant deux bytes. */
public class TwoByteMessage extends ReceiveOnlyMessage {
	private byte secondByte = -1;
	private byte firstByte = -1;

    @Override
	public boolean decode(byte[] packet) {
		// When the size check fails, the stored bytes keep their previous values.
		if (!checkMessageSize(packet.length, 2, true)) return false;
		
		this.firstByte = packet[0];
		this.secondByte = packet[1];
		
		return true;
	}

    @Override
	public int getId() {
		return 9;
	}
 
    @Override
	public void setId(int id) {
		// The id is fixed at 9, so any attempt to set it throws.
		throw new UnsupportedOperationException("Id fixe pour ce message. Ne peut être changé.");
	}
	
	public byte getSecondByte() {
		return secondByte;
	}
	
	public byte getFirstByte() {
		return firstByte;
	}
}

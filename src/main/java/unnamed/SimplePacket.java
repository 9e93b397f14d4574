/*
 * Packet with id 9601 whose encode passes byte 3 and an empty payload to encodeWith.
 */
package unnamed;

import org.apache.log4j.Logger;

public class SimplePacket extends Packet {
	protected static final Logger logger = Logger.getLogger(SimplePacket.class);

	public SimplePacket() {
		super();
	}

	@Override
	public byte[] encode() {
		return encodeWith((byte) 3, new byte[0]);
	}
	@Override
	public int getId() {
		return 9601;
	}
}

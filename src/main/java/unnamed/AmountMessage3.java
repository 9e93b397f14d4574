/*
 * Packet holding one int amount; encode writes it as four big-endian bytes and passes them to
 * addHeader with header byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class AmountMessage3 extends Packet {

	private static final Logger logger = Logger
			.getLogger(AmountMessage3.class);

	private int amount;

	@Override
	public byte[] encode() {
		// Four bytes fit exactly one int, so array() returns no unused tail.
		final ByteBuffer buf = ByteBuffer.allocate(4);
		buf.putInt(amount);
		return addHeader((byte) 3, buf.array());
	}

	@Override
	public int getId() {
		return 15623;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}
}

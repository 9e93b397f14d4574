package unnamed;

import java.nio.ByteBuffer;

/**
 * Codec of a PvpMoneyData: its two amounts as longs (pvpMoneyAmount, then dailyPvpMoneyAmount);
 * reading goes through the record's decode, which also knows the older versions' layout.
 */
final class PvpMoneySerializer extends PartBufferCodec {
	final PvpMoneyData owner;

	PvpMoneySerializer(final PvpMoneyData owner) {
		this.owner = owner;
	}

	@Override
	public void write(final ByteBuffer buffer) {
		// The two longs go in this order. Reading goes through decode, so that order must stay in
		// step with it.
		buffer.putLong(this.owner.pvpMoneyAmount);
		buffer.putLong(this.owner.dailyPvpMoneyAmount);
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		this.owner.decode(buffer, version);
	}

	@Override
	public int serializedSize() {
		// The size comes from PvpMoneyData.SIZE, not from the two longs written here, so the two
		// must agree.
		return PvpMoneyData.SIZE;
	}
}

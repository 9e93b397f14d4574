package unnamed;

import java.io.IOException;

/**
 * Codec of condition type 1, the lifetime window of a modifier (ParticleLifetimeFilter): a flag,
 * then the minimum and maximum lifetimes. This layout is the plainest reading; it is not
 * documented.
 */
public class ConditionTypeOne extends AbstractCondition<ParticleLifetimeFilter> {
	public static final ConditionTypeOne INSTANCE = new ConditionTypeOne();

	private ConditionTypeOne() {
	}

	@Override
	protected byte getVersion() {
		return CONDITION_TYPE_ONE;
	}

	/**
	 * lastObject must not be null, because both of its lifetimes are read.
	 */
	@Override
	protected void write(DataWriter dataWriter, ParticleLifetimeFilter lastObject, ParticleLifetimeFilter object) throws IOException {
		// The flag is false when both lifetimes equal the last ones. It tells writeValue whether
		// they changed.
		boolean write = !this.equals(lastObject, object);
		dataWriter.writeBoolean(write);
		// Pads to a byte boundary after the single flag, before any value is written.
		dataWriter.alignToByte();
		this.writeValue(dataWriter, write, lastObject.minLifetime, object.minLifetime);
		this.writeValue(dataWriter, write, lastObject.maxLifetime, object.maxLifetime);
	}

	@Override
	public ParticleLifetimeFilter read(ByteReader byteReader, float level) {
		boolean readValue = byteReader.readBoolean();
		float minLifetime = this.readFloatValue(byteReader, readValue, level);
		float maxLifetime = this.readFloatValue(byteReader, readValue, level);
		return new ParticleLifetimeFilter(minLifetime, maxLifetime);
	}

	@Override
	protected boolean equals(ParticleLifetimeFilter lastObject, ParticleLifetimeFilter object) {
		// Compares with float ==. A NaN lifetime never matches, so it always counts as changed,
		// while -0.0 and 0.0 match.
		return lastObject.minLifetime == object.minLifetime && lastObject.maxLifetime == object.maxLifetime;
	}
}

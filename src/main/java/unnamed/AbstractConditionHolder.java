package unnamed;

import java.io.IOException;

/**
 * Base of the codecs of the modifiers' conditions. Values use AbstractCodec's layout: one value,
 * or a base and a value interpolated at the level (plainest reading; the format is not
 * documented).
 */
public abstract class AbstractConditionHolder<T extends ParticlePairFilter> {
	private static final int MIN_LEVEL = 1;
	private static final int MAX_LEVEL = 100;

	/**
	 * Reads a system's duration in milliseconds: for a continuous system a duration at level 1 and
	 * one at level 100, taken at the given level (1..100); otherwise one duration.
	 * Plainest reading of the loader's comment; the layout is not documented.
	 */
	public static int read(ByteReader reader, boolean continuous, int level) {
		// Float division: level 1 gives 0, level 100 gives 1, and 50 gives 49/99, about 0.495.
		// Levels outside 1..100 give values outside 0..1.
		float quantized = (float) (level - MIN_LEVEL) / (MAX_LEVEL - MIN_LEVEL);
		// When not continuous, a single int is read and the level plays no part.
		return AbstractCodec.readIntValue(reader, continuous, quantized);
	}

	protected abstract byte getVersion();

	public abstract T read(ByteReader reader, float level);

	protected abstract void write(DataWriter writer, T previous, T next) throws IOException;

	protected abstract boolean equals(T previous, T next);

	/**
	 * Reads the condition that follows its type byte.
	 */
	public T deserialize(ByteReader reader, float level) {
		// The caller has already read the type byte. Reading starts at the condition's data.
		return this.read(reader, level);
	}

	protected int readValue(ByteReader reader, boolean ranged, float level) {
		return AbstractCodec.readIntValue(reader, ranged, level);
	}

	protected float readFloatValue(ByteReader reader, boolean ranged, float level) {
		return AbstractCodec.readFloatValue(reader, ranged, level);
	}

	protected void writeValue(DataWriter writer, boolean ranged, int previous, int next) throws IOException {
		AbstractCodec.writeValue(writer, ranged, previous, next);
	}

	protected void writeValue(DataWriter writer, boolean ranged, float previous, float next) throws IOException {
		AbstractCodec.writeValue(writer, ranged, previous, next);
	}
}

package unnamed;

import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * Base of the codecs that write a value as a delta against a base value. A field is written once
 * when the flag is false; when it is true both its base value and its value are written, and the
 * reader takes the value between them at the quantized level (0..1).
 * The value layout (one value, or two interpolated) is the plainest reading of the callers; the
 * file format itself is not documented.
 */
public abstract class AbstractCodec<T> {
	private static final Logger logger = Logger.getLogger(AbstractCodec.class);

	/**
	 * The only type byte readLayer knows.
	 */
	protected static final byte LAYER_TYPE = 1;

	/**
	 * Reads a layer: its type byte, then the layer through the codec of that type.
	 *
	 * @return the layer, or {@code null} when the type is unknown.
	 */
	public static ParticleLayer readLayer(ByteReader reader, float level) {
		byte type = reader.readByte();
		if (type == LAYER_TYPE) {
			return StateCodec.INSTANCE.readValue(reader, level);
		}
		// For an unknown type only the type byte has been read, and the layer's own bytes stay
		// unread.
		logger.error("type de calque inconnu " + type);
		return null;
	}

	protected abstract byte getTypeId();

	protected abstract boolean equals(T o1, T o2);

	public abstract T readValue(ByteReader reader, float level);

	protected abstract void writeDelta(DataWriter writer, T base, T value) throws IOException;

	protected static float readFloatValue(ByteReader reader, boolean ranged, float level) {
		float value = reader.readFloat();
		if (!ranged) {
			return value;
		}
		// Linear interpolation: base 10 and value 20 at level 0.25 give 12.5.
		return value + (reader.readFloat() - value) * level;
	}

	protected static int readIntValue(ByteReader reader, boolean ranged, float level) {
		int value = reader.readInt();
		if (!ranged) {
			return value;
		}
		// Math.round rounds half up: 10 and 15 at level 0.5 give 12.5, then 13.
		return Math.round(value + (reader.readInt() - value) * level);
	}

	/**
	 * Writes the base first, then the value only when ranged. The reader must get the same flag,
	 * or later fields shift.
	 */
	protected static void writeValue(DataWriter writer, boolean ranged, float base, float value) throws IOException {
		writer.writeFloat(base);
		if (ranged) {
			writer.writeFloat(value);
		}
	}

	protected static void writeValue(DataWriter writer, boolean ranged, int base, int value) throws IOException {
		writer.writeInt(base);
		if (ranged) {
			writer.writeInt(value);
		}
	}
}

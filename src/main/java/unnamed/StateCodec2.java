package unnamed;

import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * Base of the particle state codecs, chosen by a version byte. Values use AbstractCodec's layout:
 * one value, or a base and a value interpolated at the quantized level (plainest reading; the
 * format is not documented).
 */
public abstract class StateCodec2<T extends ParticleBase> {
	private static final Logger logger = Logger.getLogger(StateCodec2.class);

	/**
	 * The one version byte readState knows.
	 */
	protected static final byte SPELL_STATE_VERSION = 1;

	/**
	 * Reads a particle state: its version byte, then the state through the codec of that version.
	 *
	 * @return the state, or {@code null} when the version is unknown.
	 */
	public static ParticleBase readState(ByteReader reader, float level) {
		// The byte is consumed even when the version is unknown.
		byte version = reader.readByte();
		if (version == SPELL_STATE_VERSION) {
			return SpellStateCodec.INSTANCE.read(reader, level);
		}
		logger.error("version d'état inconnue " + version);
		// The rest of the state is left unread; callers must handle null.
		return null;
	}

	protected abstract byte getVersion();

	public abstract T read(ByteReader reader, float level);

	protected abstract void write(DataWriter writer, T data, T old) throws IOException;

	protected boolean equals(T data, T old) {
		// Compares identity by default: two distinct states with the same values count as
		// different.
		return data == old;
	}

	protected float readValue(ByteReader reader, boolean ranged, float level) {
		// A ranged value is interpolated at level.
		return AbstractCodec.readFloatValue(reader, ranged, level);
	}

	protected void writeValue(DataWriter writer, boolean ranged, float value, float other) throws IOException {
		AbstractCodec.writeValue(writer, ranged, value, other);
	}
}

package unnamed;

import org.apache.log4j.Logger;

/**
 * Reads a layer's modifier: a type byte, a flag, then the modifier's values (AbstractCodec's
 * layout: one value, or a base and a value interpolated at the level).
 * The type ids (1 velocity, 2 offset, 3 MovementTiltModifier) and the layout are an assumption: no
 * writer of this block stands in the sources.
 */
public final class ModifierCodec {
	private static final Logger logger = Logger.getLogger(ModifierCodec.class);

	public static final byte VELOCITY = 1;
	public static final byte OFFSET = 2;
	public static final byte VALUE = 3;

	private ModifierCodec() {
	}

	/**
	 * @return the modifier, or {@code null} when the type is unknown.
	 */
	public static ParticleModifier read(ByteReader reader, float level) {
		byte type = reader.readByte();
		switch (type) {
			case VELOCITY: {
				// One flag governs all six values, read in the order vx, vy, vz, ax, ay, az.
				boolean ranged = reader.readBoolean();
				float vx = AbstractCodec.readFloatValue(reader, ranged, level);
				float vy = AbstractCodec.readFloatValue(reader, ranged, level);
				float vz = AbstractCodec.readFloatValue(reader, ranged, level);
				float ax = AbstractCodec.readFloatValue(reader, ranged, level);
				float ay = AbstractCodec.readFloatValue(reader, ranged, level);
				float az = AbstractCodec.readFloatValue(reader, ranged, level);
				return new ParticleVelocityModifier(vx, vy, vz, ax, ay, az);
			}
			case OFFSET: {
				boolean ranged = reader.readBoolean();
				float x = AbstractCodec.readFloatValue(reader, ranged, level);
				float y = AbstractCodec.readFloatValue(reader, ranged, level);
				float z = AbstractCodec.readFloatValue(reader, ranged, level);
				return new ParticleOffsetModifier(x, y, z);
			}
			case VALUE:
				// Nothing is read after the type byte.
				return new MovementTiltModifier();
		}
		// Only the type byte has been consumed here; any body of the unknown modifier stays in the
		// reader.
		logger.error("type de modificateur inconnu " + type);
		return null;
	}
}

package unnamed;

import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * Base of the serializers of a layer's groups, chosen by a type byte. Values use AbstractCodec's
 * layout: one value, or a base and a value interpolated at the quantized level (plainest reading;
 * the format is not documented).
 */
public abstract class DeltaSerializer<T extends ParticleGroup> extends DefinitionSerializer<T> {
	private static final Logger logger = Logger.getLogger(DeltaSerializer.class);

	protected static final byte COLOR_TYPE = 2;

	/**
	 * Reads a group: its type byte, then the group through the serializer of that type.
	 *
	 * @return the group, or {@code null} when the type is unknown.
	 */
	public static ParticleGroup readGroup(ByteReader reader, float level) {
		// The type byte is consumed even when it is unknown, so the reader is left past it with
		// the group's body unread.
		byte type = reader.readByte();
		if (type == COLOR_TYPE) {
			return ColorSerializer.INSTANCE.read(reader, level);
		}
		logger.error("type de groupe inconnu " + type);
		// Callers must handle null: only COLOR_TYPE (2) has a serializer here.
		return null;
	}

	protected abstract byte getTypeId();

	public abstract T read(ByteReader reader, float level);

	/** The group read at this version (read), under the name DefinitionReader calls. */
	@Override
	public T readDefinition(ByteReader reader, float version) {
		// The version argument is passed on as the interpolation level.
		return this.read(reader, version);
	}

	protected abstract void write(DataWriter writer, T previous, T next) throws IOException;

	protected abstract boolean equals(T previous, T next);

	protected float readValue(ByteReader reader, boolean ranged, float level) {
		return AbstractCodec.readFloatValue(reader, ranged, level);
	}

	protected void writeValue(DataWriter writer, boolean ranged, float previous, float next) throws IOException {
		AbstractCodec.writeValue(writer, ranged, previous, next);
	}
}

package unnamed;

import java.io.IOException;

/**
 * Base of the particle value codecs (vectors, transforms, transitions, float groups...): each
 * writes a value as a delta against a base value with the float helpers of AbstractCodec.
 * <p>
 * Subclasses name the type id getTypeId or getFormatVersion, the reading read or readValue and
 * the writing write, writeDelta or writeValue; each name hands on to the next, so a subclass
 * overrides one name of each. The float helpers are also spelled readValue/readFloat/
 * readComponent and writeFloat/writeComponent.
 */
public abstract class Codec<T> extends AbstractCodec<T> {

	protected Codec() {
	}

	@Override
	protected byte getTypeId() {
		// getTypeId and getFormatVersion call each other, so a subclass overriding neither
		// recurses until the stack overflows.
		return this.getFormatVersion();
	}

	protected byte getFormatVersion() {
		return this.getTypeId();
	}

	public T read(final ByteReader reader, final float level) {
		return this.readValue(reader, level);
	}

	@Override
	public T readValue(final ByteReader reader, final float level) {
		return this.read(reader, level);
	}

	protected void write(final DataWriter writer, final T base, final T value) throws IOException {
		this.writeDelta(writer, base, value);
	}

	@Override
	protected void writeDelta(final DataWriter writer, final T base, final T value) throws IOException {
		this.writeValue(writer, base, value);
	}

	protected void writeValue(final DataWriter writer, final T base, final T value) throws IOException {
		this.write(writer, base, value);
	}

	/**
	 * A static overload with a boolean, apart from the instance readValue(reader, level); the
	 * three readers are the same.
	 */
	protected static float readValue(final ByteReader reader, final boolean ranged, final float level) {
		return readFloatValue(reader, ranged, level);
	}

	protected static float readFloat(final ByteReader reader, final boolean ranged, final float level) {
		return readFloatValue(reader, ranged, level);
	}

	protected static float readComponent(final ByteReader reader, final boolean ranged, final float level) {
		return readFloatValue(reader, ranged, level);
	}

	protected static void writeFloat(final DataWriter writer, final boolean ranged, final float base, final float value) throws IOException {
		// Calls the static four-argument writeValue, not the instance writeValue(writer, base,
		// value) above.
		writeValue(writer, ranged, base, value);
	}

	protected static void writeComponent(final DataWriter writer, final boolean ranged, final float base, final float value) throws IOException {
		writeValue(writer, ranged, base, value);
	}
}

package unnamed;

import java.nio.ByteBuffer;

/**
 * Something that writes itself into a byte buffer and reads itself back.
 * <p>
 * Implementations name the jobs in several ways; within each group every name hands on to the
 * next, so the one an implementation overrides answers for the group:
 * <ul>
 * <li>writing: write, serialize, writeTo, encode, writeBody;</li>
 * <li>reading: read, unserialize, deserialize, readFrom, decode, readFull, decodeCurrent,
 * readBody, decodeLatest;</li>
 * <li>the size written: size, getSize, serializedSize, getSerializedSize, encodedSize,
 * computeSize, getDataLength, getEncodedSize.</li>
 * </ul>
 * Writing and reading answer false when the buffer does not hold what they need.
 */
public interface BufferCodec {

	/**
	 * Writing chain: write, serialize, writeTo, encode, writeBody, then back to write. Overriding
	 * any one of them serves all five.
	 */
	default boolean write(final ByteBuffer buffer) {
		return serialize(buffer);
	}

	default boolean serialize(final ByteBuffer buffer) {
		return writeTo(buffer);
	}

	default boolean writeTo(final ByteBuffer buffer) {
		return encode(buffer);
	}

	default boolean encode(final ByteBuffer buffer) {
		return writeBody(buffer);
	}

	default boolean writeBody(final ByteBuffer buffer) {
		return write(buffer);
	}

	/**
	 * Reading chain: read through decodeLatest, then back to read. Overriding any one of them
	 * serves all nine.
	 */
	default boolean read(final ByteBuffer buffer) {
		return unserialize(buffer);
	}

	default boolean unserialize(final ByteBuffer buffer) {
		return deserialize(buffer);
	}

	default boolean deserialize(final ByteBuffer buffer) {
		return readFrom(buffer);
	}

	default boolean readFrom(final ByteBuffer buffer) {
		return decode(buffer);
	}

	default boolean decode(final ByteBuffer buffer) {
		return readFull(buffer);
	}

	default boolean readFull(final ByteBuffer buffer) {
		return decodeCurrent(buffer);
	}

	default boolean decodeCurrent(final ByteBuffer buffer) {
		return readBody(buffer);
	}

	default boolean readBody(final ByteBuffer buffer) {
		return decodeLatest(buffer);
	}

	default boolean decodeLatest(final ByteBuffer buffer) {
		return read(buffer);
	}

	/** Reads what the buffer holds of the object; by default the whole object. */
	default boolean readPartial(final ByteBuffer buffer) {
		// Goes through read, so it follows whichever reading name is overridden.
		return read(buffer);
	}

	/**
	 * Size chain: size through getEncodedSize, then back to size. The number must match the bytes
	 * write puts, as with BuildState's 31.
	 */
	default int size() {
		return getSize();
	}

	default int getSize() {
		return serializedSize();
	}

	default int serializedSize() {
		return getSerializedSize();
	}

	default int getSerializedSize() {
		return encodedSize();
	}

	default int encodedSize() {
		return computeSize();
	}

	default int computeSize() {
		return getDataLength();
	}

	default int getDataLength() {
		return getEncodedSize();
	}

	default int getEncodedSize() {
		return size();
	}

	/** Back to the empty object. */
	default void clear() {
	}

	/** Appends a description of the object to the text, each line starting with the indent. */
	default void appendTo(final StringBuilder text, final String indent) {
		// Uses the object's toString. The text is appended to, not cleared, and each entry ends
		// with a newline.
		text.append(indent).append(this).append('\n');
	}
}

package unnamed;

import java.nio.ByteBuffer;

/**
 * A record of two optional parts, a byte array (firstPart) and a SecondaryField, each stored after
 * a presence byte (1 present, anything else absent). Data older than version 10034001 is read
 * through an OptionalFieldsReader and reaches the holder only when the whole read succeeded.
 * <p>
 * As its parts (ByteArrayField) do, read puts the record into the buffer and write takes it out.
 * The current layout is taken to be the one OptionalFieldsReader reads for older versions (no file
 * gives another one: a guess).
 */
public class PartsHolder implements BufferDecoder {

	public ByteArrayField firstPart = null;
	public SecondaryField secondPart = null;

	@Override
	public boolean read(final ByteBuffer buffer) {
		// Present parts are marked 1 and absent ones 0; a failing part stops the write with the
		// buffer partly filled.
		if (this.firstPart != null) {
			buffer.put((byte) 1);
			if (!this.firstPart.read(buffer)) {
				return false;
			}
		} else {
			buffer.put((byte) 0);
		}
		if (this.secondPart != null) {
			buffer.put((byte) 1);
			if (!this.secondPart.read(buffer)) {
				return false;
			}
		} else {
			buffer.put((byte) 0);
		}
		return true;
	}

	@Override
	public boolean write(final ByteBuffer buffer) {
		// Any byte other than 1 means absent and clears the part. On a failure the part already
		// created stays set, and the second part is left untouched.
		if (buffer.get() == 1) {
			this.firstPart = new ByteArrayField();
			if (!this.firstPart.write(buffer)) {
				return false;
			}
		} else {
			this.firstPart = null;
		}
		if (buffer.get() == 1) {
			this.secondPart = new SecondaryField();
			if (!this.secondPart.write(buffer)) {
				return false;
			}
		} else {
			this.secondPart = null;
		}
		return true;
	}

	@Override
	public void clear() {
		this.firstPart = null;
		this.secondPart = null;
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		// Older data goes through the reader, which fills this holder only when the whole read
		// succeeded, so a failed read leaves it as it was.
		if (version < 10034001) {
			final OptionalFieldsReader reader = new OptionalFieldsReader(this);
			if (reader.read(buffer, version)) {
				reader.copyToTarget();
				return true;
			}
			return false;
		}
		return this.write(buffer);
	}

	/** A presence byte per part, plus the size of each part present. */
	@Override
	public int size() {
		// The two presence bytes: a first part of 5 bytes and no second part give 7.
		int size = 2;
		if (this.firstPart != null) {
			size += this.firstPart.size();
		}
		if (this.secondPart != null) {
			size += this.secondPart.size();
		}
		return size;
	}

	@Override
	public void appendTo(final StringBuilder text, final String indent) {
		// An absent part prints "{}"; a present one prints "..." and then its fields, indented two
		// more spaces.
		text.append(indent).append("firstPart=");
		if (this.firstPart == null) {
			text.append("{}\n");
		} else {
			text.append("...\n");
			this.firstPart.appendFields(text, indent + "  ");
		}
		text.append(indent).append("secondPart=");
		if (this.secondPart == null) {
			text.append("{}\n");
		} else {
			text.append("...\n");
			this.secondPart.appendFields(text, indent + "  ");
		}
	}
}

package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads an OptionalMessage written before version 10036010 into a payload of its own, and gives it
 * to the message (convert) only once the whole read has succeeded.
 * <p>
 * No file gives an older layout than the current one, so that one is read for the versions 1 to
 * 10036009: a presence byte (1 present), then the payload (a guess). Any other version fails.
 */
final class VersionConverter {

	final OptionalMessage owner;
	private PayloadMessage optionalField;

	VersionConverter(final OptionalMessage owner) {
		this.owner = owner;
		this.optionalField = null;
	}

	public boolean decode(final ByteBuffer buffer, final int version) {
		// Only versions 1 to 10036009 are read here. Any other returns false before the buffer is
		// touched.
		if (version < 1 || version >= 10036010) {
			return false;
		}
		// Presence byte: 1 means a payload follows, and any other value means absent. An empty
		// buffer throws BufferUnderflowException.
		if (buffer.get() == 1) {
			this.optionalField = new PayloadMessage();
			// The payload's own result is the decode result. The owner is left alone until
			// convert.
			return this.optionalField.write(buffer);
		}
		// Clears a payload left from an earlier decode, so convert then hands over null.
		this.optionalField = null;
		return true;
	}

	/** Gives what decode read to the message (null when the payload was absent). */
	public void convert() {
		// Overwrites the owner's field, even with null.
		this.owner.optionalField = this.optionalField;
	}
}

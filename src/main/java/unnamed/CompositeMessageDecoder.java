package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads a {@link CompositeMessage} written before version 10014 and commits it to the message once
 * the read has succeeded.
 * <p>
 * The message holds no field today (its size is 0) and no file shows an older layout: the old
 * format is taken to be empty as well (a guess), so a version from 1 to 10013 reads nothing and
 * succeeds, and any other version fails.
 */
final class CompositeMessageDecoder {

	final CompositeMessage owner;

	CompositeMessageDecoder(final CompositeMessage owner) {
		this.owner = owner;
	}

	public boolean decode(final ByteBuffer buffer, final int version) {
		// Accepts versions 1 to 10013 inclusive. Version 0, any negative version and any version
		// from 10014 up fail without reading.
		if (version < 1 || version >= 10014) {
			return false;
		}
		// The read's own result is what decode gives back.
		return this.owner.read(buffer);
	}

	/** The message has no field to receive what was read: committing changes nothing. */
	public void commit() {
		this.owner.clear();
	}
}

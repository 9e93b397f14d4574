package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads a {@link CompanionWrapper} written before version 10030002 and, once the whole read has
 * succeeded, copies it into the wrapper ({@link #finish()}).
 * <p>
 * No file shows the old layout: it is taken to be the companion's experience alone, one long, as
 * the current record writes it (a guess).
 */
final class VersionedReader {

	final CompanionWrapper owner;
	private long experience;

	VersionedReader(final CompanionWrapper owner) {
		this.owner = owner;
		// Stays 0 until a read succeeds, so finish before that writes 0.
		this.experience = 0L;
	}

	/** Copies what was read into the wrapper's companion. */
	public void finish() {
		// Overwrites the companion's experience. Run it only after decode returned true.
		this.owner.rawCompanion.experience = this.experience;
	}

	private boolean readCompanion(final ByteBuffer buffer) {
		// Checks the room first, so a short buffer returns false instead of throwing
		// BufferUnderflowException.
		if (buffer.remaining() < ExperienceRecord.BYTES) {
			return false;
		}
		this.experience = buffer.getLong();
		return true;
	}

	/**
	 * Reads the old layout for versions 1 to 10030001; any other version reads nothing and answers
	 * false.
	 */
	public boolean decode(final ByteBuffer buffer, final int version) {
		// Out-of-range versions return false without consuming any bytes.
		if (version < 1 || version >= 10030002) {
			return false;
		}
		return this.readCompanion(buffer);
	}
}

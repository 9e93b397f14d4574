package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads a ProfileSnapshot written before version 10035007 into parts of its own, and gives them
 * to the snapshot (copyTo) only once the whole read has succeeded.
 * <p>
 * No file gives an older layout; it is taken to be the current one (each of the pet, xp, gems and
 * companion parts after a presence byte, 1 for present), each part read in the form of the
 * version that wrote the snapshot (a guess). Versions below 1 or from 10035007 on fail.
 */
final class ProfileSnapshotReader {

	final ProfileSnapshot owner;
	private RawPetMessage pet;
	private XpHolder xp;
	private GemsHolder gems;
	private CompanionWrapper companion;

	ProfileSnapshotReader(final ProfileSnapshot owner) {
		this.owner = owner;
	}

	public boolean readVersioned(final ByteBuffer buffer, final int version) {
		if (version < 1 || version >= 10035007) {
			return false;
		}
		// Cleared first, so no part from an earlier read is left behind when this read finds it
		// absent.
		this.pet = null;
		this.xp = null;
		this.gems = null;
		this.companion = null;
		// Each part starts with a presence byte; any value other than 1 means absent, and nothing
		// more is read for that part.
		if (buffer.get() == 1) {
			this.pet = new RawPetMessage();
			if (!this.pet.decode(buffer, version)) {
				// Returns at once on failure, with some parts possibly set; copyTo should only
				// follow a true result.
				return false;
			}
		}
		if (buffer.get() == 1) {
			this.xp = new XpHolder();
			if (!this.xp.decode(buffer, version)) {
				return false;
			}
		}
		if (buffer.get() == 1) {
			this.gems = new GemsHolder();
			if (!this.gems.decode(buffer, version)) {
				return false;
			}
		}
		if (buffer.get() == 1) {
			this.companion = new CompanionWrapper();
			if (!this.companion.decode(buffer, version)) {
				return false;
			}
		}
		return true;
	}

	/** Gives what was read to the snapshot, absent parts as null. */
	public void copyTo() {
		this.owner.pet = this.pet;
		this.owner.xp = this.xp;
		this.owner.gems = this.gems;
		this.owner.companion = this.companion;
	}
}

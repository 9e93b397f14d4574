package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads a RawPetMessage written before version 10035007 into a pet of its own, and gives it to the
 * message (apply) once the whole read has succeeded.
 * <p>
 * No file gives an older layout than the current one, so that layout (RawPet) is read for the
 * versions 1 to 10035006 (a guess); any other version fails.
 */
final class RawPetConverter {

	final RawPetMessage owner;
	private final RawPet rawPet = new RawPet();

	RawPetConverter(final RawPetMessage owner) {
		this.owner = owner;
	}

	public boolean convert(final ByteBuffer buffer, final int version) {
		// Only versions 1 to 10035006 are accepted; 0, negatives and current versions fail.
		if (version < 1 || version >= 10035007) {
			return false;
		}
		// The read goes into the converter's own pet, so a failed read leaves the message's pet
		// untouched until apply.
		return this.rawPet.read(buffer);
	}

	/** Copies what convert read into the message's pet. */
	public void apply() {
		final RawPet target = this.owner.rawPet;
		target.definitionId = this.rawPet.definitionId;
		target.health = this.rawPet.health;
		target.xp = this.rawPet.xp;
		target.lastMealDate = this.rawPet.lastMealDate;
		target.lastHungryDate = this.rawPet.lastHungryDate;
	}
}

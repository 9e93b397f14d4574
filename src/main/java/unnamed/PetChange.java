package unnamed;

import java.nio.ByteBuffer;

/**
 * A change of a pet as the server sends it (its xp, for PetXpChange): read from bytes, then
 * applied to the pet's data.
 */
public interface PetChange {

	/**
	 * serialize and deserialize must use the same layout, or applyTo receives wrong values.
	 */
	byte[] serialize();

	void deserialize(ByteBuffer buffer);

	/** Applies the change to the pet. */
	void applyTo(PetData pet);

	PetChangeType getType();
}

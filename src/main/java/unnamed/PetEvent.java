package unnamed;

import java.nio.ByteBuffer;

/**
 * A change to a pet that travels as bytes: serialized by the side that makes it, read back and applied to the pet.
 */
public interface PetEvent {
	/**
	 * serialize and deserialize must agree on layout for applyTo to see correct values.
	 */
	byte[] serialize();

	void deserialize(ByteBuffer buffer);

	void applyTo(Pet pet);

	PetEventType getType();
}

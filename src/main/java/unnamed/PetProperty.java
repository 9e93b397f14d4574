package unnamed;

import java.nio.ByteBuffer;

/**
 * A property of a pet that travels as bytes and is written out through a ValueWriter.
 */
public interface PetProperty {
	byte[] serialize();

	void deserialize(ByteBuffer buffer);

	/**
	 * Writes the property's value out through the writer.
	 */
	void applyTo(ValueWriter writer);

	PetPropertyType getType();
}

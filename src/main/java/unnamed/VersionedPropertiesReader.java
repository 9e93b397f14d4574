package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads an OptionalPropertiesContainer written before version 1 into a copy, then hands the
 * result to the container. No file gives an older layout than the current one (presence byte,
 * then the properties), so that layout is read.
 */
final class VersionedPropertiesReader
{
	private final OptionalPropertiesContainer target;
	private Properties2 properties;

	VersionedPropertiesReader(final OptionalPropertiesContainer target)
	{
		this.target = target;
	}

	/** Reads the older data; false when it cannot be read. */
	public boolean readVersioned(final ByteBuffer buffer, final int version)
	{
		// The version is not checked: every call reads the same layout. An empty buffer fails here
		// instead of throwing on get().
		if (!buffer.hasRemaining()) {
			return false;
		}
		// Presence byte: 1 means the properties follow, and any other value means none.
		if (buffer.get() == 1) {
			this.properties = new Properties2();
			return this.properties.write(buffer);
		}
		// Clears properties from an earlier read, so copyToTarget then hands over null.
		this.properties = null;
		return true;
	}

	/** Gives the container what readVersioned read. */
	public void copyToTarget()
	{
		// Replaces the container's properties with this reference.
		this.target.properties = this.properties;
	}
}

package unnamed;

/**
 * Codec of an OptionalPropertiesContainer: the presence byte and the properties, as the
 * container puts and takes them.
 */
final class PropertiesSerializer extends PartBufferCodec
{
	private final OptionalPropertiesContainer owner;

	PropertiesSerializer(final OptionalPropertiesContainer owner)
	{
		this.owner = owner;
	}

	@Override
	public void write(final java.nio.ByteBuffer buffer)
	{
		// The names cross: write calls the owner's read and read calls its decode, each named for
		// the owner's direction.
		this.owner.read(buffer);
	}

	@Override
	public void read(final java.nio.ByteBuffer buffer, final int version)
	{
		this.owner.decode(buffer, version);
	}

	@Override
	public int serializedSize()
	{
		return this.owner.size();
	}
}

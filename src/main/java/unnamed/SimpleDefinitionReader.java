package unnamed;

/**
 * Reader of a simple definition (type 1 for {@link DefinitionReader}): a plain group, which
 * carries no value of its own, so nothing is read for it; its modifiers are read after it.
 */
public final class SimpleDefinitionReader extends DefinitionReader<ParticleGroup> {
	public static final SimpleDefinitionReader INSTANCE = new SimpleDefinitionReader();

	private SimpleDefinitionReader() {
	}

	@Override
	public ParticleGroup readDefinition(final ByteReader reader, final float version) {
		// Reads no bytes, so the reader's position stays where it was. The version is not used.
		return new ParticleGroup();
	}
}

package unnamed;

/**
 * Base of the readers of a particle definition (a group of modifiers, {@link GdCollectionHolder})
 * chosen by a type byte ({@link DefinitionReader#read}): each reads its own definition at the
 * given version (the quantized level).
 */
public abstract class DefinitionSerializer<T extends GdCollectionHolder> {

	/** The definition read at this version. */
	public abstract T readDefinition(ByteReader reader, float version);
}

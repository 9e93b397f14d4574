/*
 * Reads one definition from a byte stream, choosing a reader by its leading type byte. A 1 goes to
 * the simple reader and a 2 to the color serializer, each with the same buffer and version. Any
 * other byte is logged and gives null, and that byte stays consumed.
 */
package unnamed;

import org.apache.log4j.Logger;

/**
 * Abstract base for definition readers that deserialize typed definition objects.
 */
public abstract class DefinitionReader<T extends GdCollectionHolder> extends DefinitionSerializer<T> {
    /**
     * The logger is taken under the Codec class, so errors are filed under that category.
     */
    private static final Logger LOGGER = Logger.getLogger(Codec.class);
    protected static final byte TYPE_SIMPLE = 1;
    protected static final byte TYPE_COMPOSITE = 2;

    public static GdCollectionHolder read(final ByteReader buffer, final float version) {
        final byte type = buffer.readByte();
        switch (type) {
            case TYPE_SIMPLE: {
                return SimpleDefinitionReader.INSTANCE.readDefinition(buffer, version);
            }
            case TYPE_COMPOSITE: {
                return ColorSerializer.INSTANCE.readDefinition(buffer, version);
            }
            default: {
                LOGGER.error("type de definition inconnu " + type);
                return null;
            }
        }
    }
}

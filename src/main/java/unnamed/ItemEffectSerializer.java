package unnamed;

import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * Reads and writes an {@link ItemEffect} with its kind: the kind byte ({@link ItemEffect#getKind()})
 * first, then the effect's own data ({@link ItemEffect#readFrom}, {@link ItemEffect#writeTo}).
 * The kinds read are those of the effects in the build: season (0), day time (1), night time (2)
 * and effect list (6). Another kind is logged and read as null, its data left unread; the
 * altitude range (8) joins when its file compiles.
 */
public final class ItemEffectSerializer {
    private static final Logger LOGGER = Logger.getLogger(ItemEffectSerializer.class);

    private ItemEffectSerializer() {
    }

    /** A new effect of the kind read, holding the data that follows; null for an unknown kind. */
    public static ItemEffect read(final ByteReader reader) {
        // The kind byte comes first. A null return leaves the reader at the start of the unknown
        // effect's data, so a caller reading on starts inside it.
        final byte kind = reader.readByte();
        final ItemEffect effect = create(kind);
        if (effect == null) {
            LOGGER.error("Type d'effet inconnu " + kind);
            return null;
        }
        effect.readFrom(reader);
        return effect;
    }

    public static void write(final DataWriter writer, final ItemEffect effect) throws IOException {
        // The kind goes before the data, the order read expects. An effect whose kind create does
        // not know writes fine but reads back as null.
        writer.writeByte(effect.getKind());
        effect.writeTo(writer);
    }

    /**
     * Each case constant must equal the byte that effect's getKind writes, or a written effect
     * will not read back.
     */
    private static ItemEffect create(final byte kind) {
        switch (kind) {
            case SeasonCondition.TYPE_ID:
                return new SeasonCondition();
            case DayTimeCondition.TYPE_ID:
                return new DayTimeCondition();
            case NightTimeCondition.TYPE_ID:
                return new NightTimeCondition();
            case AllEffectsCondition.TYPE_ID:
                return new AllEffectsCondition();
            default:
                return null;
        }
    }
}

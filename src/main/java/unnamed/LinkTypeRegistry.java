package unnamed;

/**
 * Finds a guild storage link type by the storage index the server knows it by.
 */
public final class LinkTypeRegistry {

    private LinkTypeRegistry() {
    }

    /** The link type of that storage index, or null when none has it. */
    public static GuildStorageLinkType find(final int storageIndex) {
        // Scans the types in declaration order, so if two share an index, the first declared wins.
        for (final GuildStorageLinkType type : GuildStorageLinkType.values()) {
            if (type.getStorageIndex() == storageIndex) {
                return type;
            }
        }
        return null;
    }
}

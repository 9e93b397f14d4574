package unnamed;

import com.bratenor.wakfu.client.binaryStorage.MagiCraftLootListBinaryData;

/**
 * Keeps each magicraft loot list read from the storage: its loot type and its entries (level and
 * weight), by list id. A list read again replaces the former one.
 */
final class LootListLoadCallback implements ParamBinaryHandler<MagiCraftLootListBinaryData> {
    /**
     * Static: one store for every instance, whatever its owner.
     */
    private static final IntMap<LevelWeight[]> ENTRIES = new IntMap<>();
    private static final IntMap<Byte> TYPES = new IntMap<>();

    final LootListAction owner;

    LootListLoadCallback(final LootListAction owner) {
        this.owner = owner;
    }

    @Override
    public void handle(final MagiCraftLootListBinaryData data) {
        final LevelWeight[] entries = data.getLootEntries();
        // Both maps change under the ENTRIES lock, which getLootType also takes, so a list's
        // entries and type are stored together.
        synchronized (ENTRIES) {
            // Null entries become an empty array, so null means only an unknown id; clone copies
            // the array, not its LevelWeight elements.
            ENTRIES.put(data.getId(), entries == null ? new LevelWeight[0] : entries.clone());
            TYPES.put(data.getId(), data.getLootType());
        }
    }

    /**
     * The entries of a loot list, or null when no list has this id.
     */
    static LevelWeight[] getLootEntries(final int listId) {
        synchronized (ENTRIES) {
            // Hands out the stored array itself; changing it changes the kept list.
            return ENTRIES.get(listId);
        }
    }

    /**
     * The loot type of a list, -1 when no list has this id.
     */
    static byte getLootType(final int listId) {
        synchronized (ENTRIES) {
            final Byte type = TYPES.get(listId);
            // A stored type of -1 looks the same as an unknown id.
            return type == null ? -1 : type;
        }
    }
}

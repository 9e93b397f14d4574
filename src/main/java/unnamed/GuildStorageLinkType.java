package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A kind of guild storage compartment that GuildAggregatedCompartmentView shows as one: its index
 * among the kinds, the storage index the server knows it by (the GuildStorageType id), where it
 * stands, the right that lets a member take items out of it, and its entries: the items (chests)
 * that open it, each with the number of places it gives.
 */
public enum GuildStorageLinkType {
    /**
     * The first number is the position among the kinds and the second the server's storage index,
     * so they differ (HOUSE is 0 but storage 2).
     */
    HOUSE(0, 2, WorldType.HAVEN_WORLD_HOUSE, Permission.REMOVE_HOUSE_CHEST_ITEM),
    MANSION(1, 3, WorldType.HAVEN_WORLD_MANSION, Permission.REMOVE_MANSION_CHEST_ITEM),
    GUILD(2, 1, WorldType.HAVEN_WORLD_GUILD, Permission.REMOVE_GUILD_CHEST_ITEM),
    COLLECT(3, 4, WorldType.COLLECT, Permission.REMOVE_COLLECT_CHEST_ITEM);

    private final int index;
    private final int storageIndex;
    private final WorldType worldType;
    private final Permission permission;
    /**
     * Copy-on-write, so entries can be added while apply walks them; a walk sees the list as it
     * stood when the walk began.
     */
    private final CopyOnWriteArrayList<CompartmentEntry> entries = new CopyOnWriteArrayList<CompartmentEntry>();

    GuildStorageLinkType(final int index, final int storageIndex, final WorldType worldType, final Permission permission) {
        this.index = index;
        this.storageIndex = storageIndex;
        this.worldType = worldType;
        this.permission = permission;
    }

    public int getIndex() {
        return this.index;
    }

    public int getStorageIndex() {
        return this.storageIndex;
    }

    public WorldType getWorldType() {
        return this.worldType;
    }

    public Permission getPermission() {
        return this.permission;
    }

    /**
     * Nothing is removed or deduplicated; an entry added twice is handed to apply twice.
     */
    public void addEntry(final CompartmentEntry entry) {
        this.entries.add(entry);
    }

    /**
     * Hands each entry to the acceptor, in the order they were added, until it answers false.
     */
    public void apply(final Acceptor<CompartmentEntry> acceptor) {
        for (final CompartmentEntry entry : this.entries) {
            if (!acceptor.accept(entry)) {
                return;
            }
        }
    }
}

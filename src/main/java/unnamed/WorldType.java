package unnamed;

/**
 * Where a guild storage compartment stands (GuildStorageLinkType.getWorldType): a house, a mansion
 * or the guild hall of the guild's haven world, or the collect storage.
 */
public enum WorldType {
    HAVEN_WORLD_HOUSE,
    HAVEN_WORLD_MANSION,
    HAVEN_WORLD_GUILD,
    /**
     * The only kind that does not stand in a haven world.
     */
    COLLECT
}

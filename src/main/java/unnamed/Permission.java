package unnamed;

/**
 * The guild rights on the guild storage (GuildManagementState.getPermissions): taking items out of every
 * compartment, or out of the compartments of one link type (GuildStorageLinkType.getPermission).
 */
public enum Permission {
    /**
     * Covers every compartment. The four below each cover one link type.
     */
    REMOVE_CHEST_ITEM,
    REMOVE_HOUSE_CHEST_ITEM,
    REMOVE_MANSION_CHEST_ITEM,
    REMOVE_GUILD_CHEST_ITEM,
    REMOVE_COLLECT_CHEST_ITEM
}

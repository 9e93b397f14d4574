package unnamed;

/**
 * Marks set on a reference item.
 */
public enum ItemFlag {
    /**
     * The declaration order gives the ordinals, so inserting a constant shifts the ones after it.
     */
    CHALLENGE,
    TREASURE,
    ADMIN_XP
}

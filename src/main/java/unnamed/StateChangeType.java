package unnamed;

/**
 * The kinds of change of a guild's bonuses.
 */
public enum StateChangeType {
    /**
     * Two kinds: a bonus added, or an existing one changed.
     */
    ADD_BONUS,
    MODIFY_BONUS
}

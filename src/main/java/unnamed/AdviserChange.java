package unnamed;

/**
 * Why the advisers' listeners are told.
 */
public enum AdviserChange {
    /**
     * One value for each way the set of advisers changes.
     */
    ADVISER_ADDED,
    ADVISER_REMOVED;
}

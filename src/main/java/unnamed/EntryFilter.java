package unnamed;

/**
 * Picks the items of a chest a search looks for.
 */
public interface EntryFilter {

    boolean accepts(Item9 item);

    /**
     * Always the opposite of accepts; implementations override accepts only.
     */
    default boolean rejects(final Item9 item) {
        return !this.accepts(item);
    }
}

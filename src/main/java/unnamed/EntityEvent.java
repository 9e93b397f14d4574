package unnamed;

/**
 * An entity as the category lists and the flag collectors see it: its id and its flags.
 */
public interface EntityEvent {

    int getId();

    /**
     * Flags are short values that the category lists and flag collectors test entities against.
     */
    boolean hasFlag(short flag);
}

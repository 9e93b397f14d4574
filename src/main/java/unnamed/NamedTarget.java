package unnamed;

/**
 * A target named by its name (a player's, SelectPlayerAction).
 */
public class NamedTarget {
    private final String name;

    public NamedTarget(final String name) {
        // Nothing here rejects a null name.
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}

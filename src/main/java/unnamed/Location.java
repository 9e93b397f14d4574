package unnamed;

/**
 * Where a character stands, followed from the character itself.
 */
public class Location {
    /**
     * The character this location follows; fixed at construction.
     */
    private final Action owner;

    public Location(final Action owner) {
        this.owner = owner;
    }

    public Action getOwner() {
        return this.owner;
    }
}

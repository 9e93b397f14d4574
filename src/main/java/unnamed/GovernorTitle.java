package unnamed;

/**
 * The title a nation's governor carries, known by its id.
 */
public class GovernorTitle {
    private final short id;
    private final String name;

    public GovernorTitle(final short id, final String name) {
        this.id = id;
        this.name = name;
    }

    public short getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        // Returns the name alone, without the id.
        return this.name;
    }
}

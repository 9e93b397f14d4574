package unnamed;

/**
 * A nation, known by its id; NULL_NATION (id 0) stands for having none. The candidate and level
 * comparators of the nation views belong to one.
 */
public class Nation {
    public static final Nation NULL_NATION = new Nation(0);

    private final int id;

    public Nation(final int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}

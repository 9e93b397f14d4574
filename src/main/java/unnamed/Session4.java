package unnamed;

/**
 * The record the named record codec reads and writes: an id, the id of its owner, and a name.
 */
public final class Session4 {
    /**
     * Static, so the process has a single record. Each accessor locks the class, so a read sees
     * the last write.
     */
    private static long id;
    private static long ownerId;
    private static String name = "";

    private Session4() {
    }

    public static synchronized long getId() {
        return id;
    }

    public static synchronized void setId(final long value) {
        id = value;
    }

    public static synchronized long getOwnerId() {
        return ownerId;
    }

    public static synchronized void setOwnerId(final long value) {
        ownerId = value;
    }

    public static synchronized String getName() {
        return name;
    }

    public static synchronized void setName(final String value) {
        // A null name is stored as "", so getName never returns null.
        name = value == null ? "" : value;
    }
}

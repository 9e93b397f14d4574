package unnamed;

/**
 * Nation government role; the id is its value on the wire.
 */
public enum Role {
    GOVERNOR(1L),
    MARSHAL(2L),
    GENERAL(3L);

    private final long id;

    Role(final long id) {
        this.id = id;
    }

    public long getId() {
        return this.id;
    }

    /**
     * Null for an unknown id.
     */
    public static Role fromLong(final long id) {
        // The ids 1, 2 and 3 are distinct, so the first match is the only one.
        for (final Role role : values()) {
            if (role.id == id) {
                return role;
            }
        }
        return null;
    }

    /**
     * The same lookup as fromLong, so an unknown id also gives null.
     */
    public static Role fromValue(final long id) {
        return fromLong(id);
    }
}

/*
 * Integer codes 0 to 3 map to access levels; fromValue scans the constants and returns NONE for
 * any code that matches none of them.
 */
package unnamed;

public enum AccessLevel {
    NONE(0),
    FULL_ACCESS(1),
    RESTRICTED_ACCESS(2),
    FORBIDDEN_ACCESS(3);

    private final int value;

    AccessLevel(int id) {
        value = id;
    }

    public static AccessLevel fromValue(int level) {
        for (AccessLevel l : values()) {
            if (l.value == level)
                return l;
        }
        return NONE;
    }
}

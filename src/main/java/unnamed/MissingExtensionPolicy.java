/*
 * Defines three named policy constants that are looked up by exact name through a static array of
 * them.
 */
package unnamed;

/**
 * Action when an extension point is missing.
 */
public final class MissingExtensionPolicy {
    private final String name;

    public static final MissingExtensionPolicy FAIL = new MissingExtensionPolicy("fail");
    public static final MissingExtensionPolicy WARN = new MissingExtensionPolicy("warn");
    public static final MissingExtensionPolicy IGNORE = new MissingExtensionPolicy("ignore");

    /**
     * This must come after the three constants, because static fields initialize in textual order
     * and an earlier array would hold nulls.
     */
    private static final MissingExtensionPolicy[] VALUES = { FAIL, WARN, IGNORE };

    private MissingExtensionPolicy(String name) {
        this.name = name;
    }

    /**
     * Get name
     */
    public String name() {
        return this.name;
    }

    /**
     * Get string representation
     */
    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Get enum value corresponding exactly to the specific string.
     */
    public static MissingExtensionPolicy fromName(String name) {
        // A null name raises NullPointerException rather than the IllegalArgumentException used
        // for unknown names.
        if (name == null) {
            throw new NullPointerException();
        }
        for (int i = 0; i < VALUES.length; i++) {
            if (name.equals(VALUES[i].name())) {
                return VALUES[i];
            }
        }
        // The match is case-sensitive, so "Warn" lands here rather than matching "warn".
        throw new IllegalArgumentException("Unknown onMissingExtensionPoint " + name);
    }
}

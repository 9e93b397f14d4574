/*
 * Scroll bar display policies. parse matches a name case-insensitively by upper-casing the input,
 * and any unknown text falls back to WHEN_NEEDED.
 */
package unnamed;

public enum ScrollBarPolicy {
    WHEN_NEEDED,
    FORCE_DISPLAY,
    FORCE_HIDE;

    public static ScrollBarPolicy parse(final String s) {
        final ScrollBarPolicy[] values = values();
        ScrollBarPolicy[] array;
        for (int length = (array = values).length, i = 0; i < length; ++i) {
            final ScrollBarPolicy policy = array[i];
            // A null input throws NullPointerException here.
            if (policy.name().equals(s.toUpperCase())) {
                return policy;
            }
        }
        return values[0];
    }
}

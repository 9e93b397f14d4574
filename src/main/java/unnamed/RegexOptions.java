package unnamed;

/**
 * Options of a {@link Regex} match or replacement, as bits, and their parsing from a flag string
 * (one letter per option, as RegexReplacer's {@code flags} attribute).
 * <p>
 * GUESSED (no file gives them): the letters {@code g} (replace every match, not only the first),
 * {@code i} (ignore case), {@code m} (multi-line: ^ and $ at line ends), {@code s} (single-line:
 * . matches line ends too), and the bit values below. Other letters are ignored.
 */
public final class RegexOptions {
    public static final int NONE = 0;
    /**
     * Each option has its own bit, so options combine with | and are tested with &: "gi" gives
     * 0x110.
     */
    public static final int REPLACE_ALL = 0x10;
    public static final int CASE_INSENSITIVE = 0x100;
    public static final int MULTILINE = 0x1000;
    public static final int SINGLELINE = 0x10000;

    private RegexOptions() {
    }

    /** The option bits the letters of the flag string name; null or empty gives {@link #NONE}. */
    public static int parse(final String flags) {
        int options = NONE;
        // An empty string skips the loop and also gives NONE.
        if (flags == null) {
            return options;
        }
        for (int i = 0; i < flags.length(); ++i) {
            // Case matters, so 'G' is ignored; a repeated letter sets its bit only once.
            switch (flags.charAt(i)) {
                case 'g':
                    options |= REPLACE_ALL;
                    break;
                case 'i':
                    options |= CASE_INSENSITIVE;
                    break;
                case 'm':
                    options |= MULTILINE;
                    break;
                case 's':
                    options |= SINGLELINE;
                    break;
                default:
                    break;
            }
        }
        return options;
    }
}

package unnamed;

/**
 * String helpers.
 */
public final class StringUtil {
    /**
     * Shared empty array; being empty, it can be handed out freely.
     */
    public static final String[] EMPTY_STRINGS = new String[0];

    private StringUtil() {
    }
}

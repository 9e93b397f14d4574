package unnamed;

/**
 * Filter that accepts every object reference and is always available.
 */
public class AlwaysTrueFilter implements Filter {
    /**
     * Shared instance, since the filter holds no state.
     */
    public static final AlwaysTrueFilter INSTANCE;

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean accepts(final long objectReference) {
        return true;
    }

    static {
        INSTANCE = new AlwaysTrueFilter();
    }
}

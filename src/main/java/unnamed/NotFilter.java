package unnamed;

/**
 * Matches an object when its filter does not match it (logical <code>NOT</code>).
 */
public class NotFilter extends AbstractFilter {
    /**
     * Fixed so filters serialized earlier still deserialize.
     */
    private static final long serialVersionUID = 1L;

    private final Filter filter;

    public NotFilter(final Filter filter) {
        this.filter = filter;
    }

    @Override
    public boolean matches(final Object object) {
        // The wrapped filter's answer, inverted, for every object.
        return !filter.matches(object);
    }
}

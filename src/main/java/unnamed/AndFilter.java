package unnamed;

/**
 * Matches an object when both of its two filters match it (logical <code>AND</code>);
 * the second filter is asked only when the first does not decide.
 */
public class AndFilter extends AbstractFilter {
    private static final long serialVersionUID = 1L;

    private final Filter first;
    private final Filter second;

    /**
     * Neither filter is null-checked here, so a null one fails only when matches calls it.
     */
    public AndFilter(final Filter first, final Filter second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean matches(final Object object) {
        return first.matches(object) && second.matches(object);
    }
}

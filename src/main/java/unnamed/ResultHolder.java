package unnamed;

/**
 * Source of bound results: the bindings register with it, and its provider (when there is one)
 * turns a raw value into the result they hold.
 */
public interface ResultHolder<T> {
    /**
     * Turns a raw value into a result.
     */
    interface Provider {
        Object getResult(Object value);
    }

    /**
     * This may return null for a holder without a provider, so callers check before use.
     */
    Provider getResultProvider();

    void bind(ResultBinding binding);
}

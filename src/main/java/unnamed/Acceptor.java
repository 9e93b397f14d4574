package unnamed;

/**
 * Callback that decides whether a value passes.
 */
public interface Acceptor<T> {
    boolean accept(final T p0);
}

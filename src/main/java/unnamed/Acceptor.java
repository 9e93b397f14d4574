package unnamed;

/**
 * Callback that decides whether a value passes.
 * <p>
 * Implementers name the one method in several ways. Each name hands on to the next one, round the
 * ring accept, process, collect, visit, onEvent, matches, test, handle, filter, dispatch, writeRow,
 * update, markBlocked, checkAndRefresh and back to accept, so the name an implementer overrides
 * answers for all of them. An implementer must override one.
 */
public interface Acceptor<T> {

    default boolean accept(final T value) {
        return this.process(value);
    }

    default boolean process(final T value) {
        return this.collect(value);
    }

    default boolean collect(final T value) {
        return this.visit(value);
    }

    default boolean visit(final T value) {
        return this.onEvent(value);
    }

    default boolean onEvent(final T value) {
        return this.matches(value);
    }

    default boolean matches(final T value) {
        return this.test(value);
    }

    default boolean test(final T value) {
        return this.handle(value);
    }

    default boolean handle(final T value) {
        return this.filter(value);
    }

    default boolean filter(final T value) {
        return this.dispatch(value);
    }

    default boolean dispatch(final T value) {
        return this.writeRow(value);
    }

    default boolean writeRow(final T value) {
        return this.update(value);
    }

    default boolean update(final T value) {
        return this.markBlocked(value);
    }

    default boolean markBlocked(final T value) {
        return this.checkAndRefresh(value);
    }

    default boolean checkAndRefresh(final T value) {
        return this.accept(value);
    }
}

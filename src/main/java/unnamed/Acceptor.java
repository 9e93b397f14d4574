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

    default boolean accept(final T p0) {
        return this.process(p0);
    }

    default boolean process(final T p0) {
        return this.collect(p0);
    }

    default boolean collect(final T p0) {
        return this.visit(p0);
    }

    default boolean visit(final T p0) {
        return this.onEvent(p0);
    }

    default boolean onEvent(final T p0) {
        return this.matches(p0);
    }

    default boolean matches(final T p0) {
        return this.test(p0);
    }

    default boolean test(final T p0) {
        return this.handle(p0);
    }

    default boolean handle(final T p0) {
        return this.filter(p0);
    }

    default boolean filter(final T p0) {
        return this.dispatch(p0);
    }

    default boolean dispatch(final T p0) {
        return this.writeRow(p0);
    }

    default boolean writeRow(final T p0) {
        return this.update(p0);
    }

    default boolean update(final T p0) {
        return this.markBlocked(p0);
    }

    default boolean markBlocked(final T p0) {
        return this.checkAndRefresh(p0);
    }

    default boolean checkAndRefresh(final T p0) {
        return this.accept(p0);
    }
}

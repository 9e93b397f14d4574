/*
 * Immutable holder pairing an element handler source and a scheduled process target with a
 * Runnable callback, all set once in the constructor and read back through getters.
 */
package unnamed;

/**
 * Holds a source, a target and a callback.
 */
class PendingAction {
    private final ElementHandler source;
    private final ScheduledProcess target;
    private final Runnable callback;

    PendingAction(ElementHandler source, ScheduledProcess target, Runnable callback) {
        this.source = source;
        this.target = target;
        this.callback = callback;
    }

    public ElementHandler getSource() {
        return source;
    }

    public ScheduledProcess getTarget() {
        return target;
    }

    public Runnable getCallback() {
        return callback;
    }
}

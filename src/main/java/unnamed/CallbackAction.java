package unnamed;

/**
 * One-shot action: it removes itself from the owner before invoking, so a callback that re-adds it
 * is not removed again.
 */
final class CallbackAction implements WindowAction {
    final Window owner;
    final Callback callback;

    CallbackAction(Window owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void execute() {
        this.owner.removeAction(this);
        this.callback.invoke();
    }
}

package unnamed;

/**
 * One-shot action: removes itself from the owner before the callback runs.
 */
final class ChainedCallback implements WindowAction {
    final Window owner;
    final Callback callback;

    ChainedCallback(Window owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void execute() {
        this.owner.removeAction(this);
        this.callback.invoke();
    }
}

/*
 * On execute, detaches itself from the owning window's actions before running the wrapped
 * callback, so the callback runs with this action already removed.
 */
package unnamed;

final class ChainedCallback implements Executable {
    final Window owner;
    final Executable callback;

    ChainedCallback(Window owner, Executable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void execute() {
        this.owner.removeAction(this);
        this.callback.execute();
    }
}

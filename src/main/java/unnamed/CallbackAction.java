/*
 * Runs a wrapped callback once per registration: on execute it removes itself from the owning
 * window, then runs the callback.
 */
package unnamed;

final class CallbackAction implements Executable {
    final Window owner;
    final Executable callback;

    CallbackAction(Window owner, Executable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void execute() {
        this.owner.removeAction(this);
        this.callback.execute();
    }
}

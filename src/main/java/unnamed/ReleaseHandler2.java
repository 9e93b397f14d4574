/*
 * One-shot action callback: on a result it resets the WindowController, then removes itself from
 * that result's observers.
 */
package unnamed;

class ReleaseHandler2 implements ActionCallback {
    final WindowController owner;

    ReleaseHandler2(WindowController owner) {
        this.owner = owner;
    }

    @Override
    public void handle(ActionResult reference) {
        owner.reset();
        reference.removeObserver(this);
    }
}

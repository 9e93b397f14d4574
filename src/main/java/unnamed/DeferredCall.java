/*
 * Runnable that stores a Dispatcher and an index and, when run, passes both with the local player
 * to Dispatcher.access$000.
 */
package unnamed;

class DeferredCall implements Runnable {
    final int index;
    final Dispatcher owner;

    DeferredCall(Dispatcher owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        // The player is looked up when run executes, not when the call is created.
        Dispatcher.access$000(this.owner, GameContext.getInstance().getLocalPlayer(), this.index);
    }
}

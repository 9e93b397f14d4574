/*
 * Runnable that unregisters the stored popup from the game context when run.
 */
package unnamed;

class UnregisterTask2 implements Runnable {
    final InfoPopup target;

    UnregisterTask2(InfoPopup target) {
        this.target = target;
    }

    @Override
    public void run() {
        GameContext.getInstance().unregister(this.target);
    }
}

/*
 * Thread registered as the shutdown hook; it calls its owner's run to destroy processes unless
 * setEnabled(false) has made it do nothing.
 */
package unnamed;

class ProcessDestroyerHook extends Thread {

    private boolean enabled = true;
    final ProcessDestroyer owner;

    public ProcessDestroyerHook(ProcessDestroyer owner) {
        super("ProcessDestroyer Shutdown Hook");
        this.owner = owner;
    }

    @Override
    public void run() {
        if (enabled) {
            owner.run();
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

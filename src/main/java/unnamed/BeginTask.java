package unnamed;

/**
 * Scheduled by a BarEventListener when its run begins: tells the listener's owner, outside the
 * listener's callback.
 */
class BeginTask implements Runnable {
    final BarEventListener listener;

    BeginTask(final BarEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The owner is read when the task runs, not when it was scheduled.
        this.listener.owner.onBegin();
    }
}

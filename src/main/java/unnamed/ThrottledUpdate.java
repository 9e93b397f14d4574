package unnamed;

class ThrottledUpdate implements Runnable {
    final ClientFrame target;
    boolean rescheduled;

    ThrottledUpdate(final ClientFrame frame) {
        super();
        this.target = frame;
        this.rescheduled = true;
    }

    @Override
    public void run() {
        final long currentTime = System.currentTimeMillis();
        // skip while there was recent activity or a recent update
        if (currentTime - this.target.lastActivityTime < 10000L) {
            this.rescheduled = true;
        } else if (currentTime - this.target.lastUpdateTime < 5000L) {
            this.rescheduled = true;
        } else {
            this.target.lastUpdateTime = currentTime;
            // Reports counter+1 as new and counter as old; counter itself is not changed here.
            this.target.onCounterChanged(this.target.counter + 1, this.target.counter);
            this.rescheduled = false;
        }
    }
}

/*
 * Runs its runnable a fixed delay after a given time: computeNextTime stores and returns time +
 * delay, e.g. 1000 + 250 = 1250.
 */
package unnamed;

class DelayedRunnable extends ScheduledProcess
{
    protected long delay;
    
    DelayedRunnable(final Runnable runnable, final long delay) {
        super(runnable);
        this.delay = delay;
    }
    
    @Override
    public long computeNextTime(final long time) {
        return this.nextTime = time + this.delay;
    }
}

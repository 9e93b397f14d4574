/*
 * Holds smoothed X and Y speed values and a target, and polls the host's listeners with the
 * target's current value. Each listener's result is ORed into changed, which nothing in this class
 * clears.
 */
package unnamed;

class DampedSpeedTracker
{
    final TrackedTarget target;
    final SmoothValue speedX;
    final SmoothValue speedY;
    byte state;
    boolean changed;
    final TrackerHost host;

    DampedSpeedTracker(final TrackerHost host, final TrackedTarget target)
    {
        this.host = host;
        this.speedX = new SmoothValue();
        this.speedY = new SmoothValue();
        this.state = 0;
        this.changed = false;
        this.target = target;
        // Both axes get speed 2.1 and threshold 0.01, once, at construction.
        this.speedX.setSpeed(2.1f);
        this.speedX.setThreshold(0.01f);
        this.speedY.setSpeed(2.1f);
        this.speedY.setThreshold(0.01f);
    }

    public void update(final SparseObjectArray<TrackerListener> elements)
    {
        // Walks the listeners from the last index down to 0.
        for (int i = this.host.listeners.size() - 1; i >= 0; --i) {
            this.changed |= this.host.listeners.valueAt(i).onTargetChanged(this.target.getCurrentValue());
        }
    }
}

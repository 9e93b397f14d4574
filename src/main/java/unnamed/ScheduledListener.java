/*
 * Schedule entry that wraps a clock listener with timing and repeat data, links to neighbours
 * through the previous and next fields exposed as left and right nodes, and orders by next firing
 * time. advance records a firing and sets the next time from a base time plus the period, while
 * hasRepeatsLeft and isCancelled report the repeat limit and the cancel flag.
 */
package unnamed;

class ScheduledListener implements BinaryNode, Comparable
{
    protected BinaryNode previous;
    protected BinaryNode next;
    protected int priority;
    protected long startTime;
    protected long period;
    protected long nextTime;
    /**
     * -1 means no limit; the field starts at 0 since the constructor leaves it unset.
     */
    protected int maxRepeats;
    protected int repeatCount;
    private boolean cancelled;
    protected ClockListener listener;
    
    public ScheduledListener() {
        this.priority = 0;
        this.repeatCount = 0;
        this.cancelled = false;
    }
    
    public void setPriority(final int priority) {
        this.priority = priority;
    }
    
    public int getPriority() {
        return this.priority;
    }
    
    @Override
    public BinaryNode getLeft() {
        return this.previous;
    }
    
    @Override
    public void setLeft(final BinaryNode left) {
        this.previous = left;
    }
    
    @Override
    public BinaryNode getRight() {
        return this.next;
    }
    
    @Override
    public void setRight(final BinaryNode right) {
        this.next = right;
    }
    
    public long getStartTime() {
        return this.startTime;
    }
    
    void setStartTime(final long startTime) {
        this.startTime = startTime;
    }
    
    public int getMaxRepeats() {
        return this.maxRepeats;
    }
    
    public void setMaxRepeats(final int maxRepeats) {
        this.maxRepeats = maxRepeats;
    }
    
    public void setPeriod(final long period) {
        this.period = period;
    }
    
    public long getPeriod() {
        return this.period;
    }
    
    public long getNextTime() {
        return this.nextTime;
    }
    
    public boolean hasRepeatsLeft() {
        // Counts are inclusive: with maxRepeats 2 this stays true for repeat counts 0, 1 and 2 and
        // turns false after the third advance.
        return this.maxRepeats == -1 || this.repeatCount <= this.maxRepeats;
    }
    
    public ClockListener getListener() {
        return this.listener;
    }
    
    public void setListener(final ClockListener listener) {
        this.listener = listener;
    }
    
    /**
     * Example: period 250 and base 1000 give nextTime 1250; the count rises by one on each call.
     */
    void advance(final long baseTime) {
        ++this.repeatCount;
        this.nextTime = baseTime + this.period;
    }
    
    public boolean isCancelled() {
        return this.cancelled;
    }
    
    public void cancel() {
        this.cancelled = true;
    }
    
    @Override
    public int compareTo(final Object o) {
        final ScheduledListener referenceListener = (ScheduledListener)o;
        // A null argument casts without error and then raises UnsupportedOperationException rather
        // than NullPointerException.
        if (referenceListener == null) {
            throw new UnsupportedOperationException("Comparaison d'un listener avec null.");
        }
        // Equal nextTime values compare as 0, so priority plays no part in the ordering.
        if (this.nextTime < referenceListener.nextTime) {
            return -1;
        }
        if (this.nextTime > referenceListener.nextTime) {
            return 1;
        }
        return 0;
    }
    
    @Override
    public String toString() {
        return this.listener.getClass().getName() + ", nextTime : " + this.nextTime;
    }
}

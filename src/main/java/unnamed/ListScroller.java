/*
 * Scrolls one grid list inside a ScrollPanel by handing a ScrollStepTask to the shared Scheduler
 * with a delay of 25. Each public scroll method turns a step count and the panel's scrollDuration
 * into a per-tick amount. A scroller keeps at most one pending task, and clean cancels it.
 */
package unnamed;

class ListScroller
{
    final GridList list;
    final int startIndex;
    final ListScroller parent;
    final byte steps;
    short lastStep;
    byte pendingIndex;
    Runnable pendingTask;
    final ScrollPanel owner;
    
    ListScroller(ScrollPanel owner, GridList list, int startIndex, ListScroller parent, byte steps)
    {
        this.owner = owner;
        this.list = list;
        this.startIndex = startIndex;
        this.parent = parent;
        this.steps = steps;
    }
    
    private ListScroller(ScrollPanel owner, GridList list, int startIndex, byte steps)
    {
        this(owner, list, startIndex, null, steps);
    }
    
    private void scheduleScroll(short step, boolean reverse, int steps, float animationDelay)
    {
        // The panel is marked not ready even when a task is already pending. In that case the call
        // returns without scheduling a second task.
        this.owner.ready = false;
        final float listOffset = this.list.getOffset();
        if (this.pendingTask != null)
        {
            return;
        }
        // The task gets the list offset read above as its starting point.
        this.pendingTask = new ScrollStepTask(this, reverse, animationDelay, step, listOffset, steps);
        Scheduler.getInstance().schedule(this.pendingTask, 25L);
    }
    
    public void scrollBySteps()
    {
        // The per-tick amount is steps spread over scrollDuration / 25 ticks; e.g. 5 steps with a
        // duration of 500 gives 5 / 20 = 0.25.
        final float animationDelay = this.steps / (this.owner.scrollDuration / 25.0f);
        final int delay = ScrollPanel.cells.length;
        this.scheduleScroll((short)this.steps, true, (int)this.steps, animationDelay);
    }
    
    public void scrollToEnd()
    {
        final int delay = ScrollPanel.cells.length;
        // Uses the panel's cell count as the step count; e.g. 40 cells with a duration of 1000
        // gives 40 / 40 = 1.0 per tick.
        this.scheduleScroll((short)delay, true, delay, delay / (this.owner.scrollDuration / 25.0f));
    }
    
    final void setListOffset(float newOffset)
    {
        this.list.setListOffset(newOffset);
    }
    
    public Byte getPendingIndex()
    {
        return this.pendingIndex;
    }
    
    public byte getSteps()
    {
        return this.steps;
    }
    
    public int getStartIndex()
    {
        return this.startIndex;
    }
    
    public void clean()
    {
        Scheduler.getInstance().cancel(this.pendingTask);
    }
    
    public GridList getList()
    {
        return this.list;
    }
}

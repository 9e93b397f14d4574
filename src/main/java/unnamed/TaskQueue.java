/*
 * Frame interface that queues runnable tasks, either at the end or at the front.
 */
package unnamed;

public interface TaskQueue extends GameFrame
{
    void setHandler(final RoomContent handler);
    
    void enqueue(final Runnable task);
    
    void enqueueFirst(final Runnable task);
    
    CellState getExecutor();
}

package unnamed;

/**
 * Interface only; how enqueue and enqueueFirst order tasks is up to implementations.
 */
public interface TaskQueue extends EventListener4
{
    void setHandler(final RoomContent p0);
    
    void enqueue(final Runnable p0);
    
    void enqueueFirst(final Runnable p0);
    
    CellState getExecutor();
}

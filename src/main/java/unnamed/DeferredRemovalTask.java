/*
 * Delivers a keyed request on a connection if it is connected, and otherwise hands a new Task3 to
 * the scheduler's executor.
 */
package unnamed;

class DeferredRemovalTask implements Runnable {

    DeferredRemovalTask( Connection2 connection, String key, PendingRequest request ) {
        owner = connection;
        this.key = key;
        this.callback = request;
    }

    @Override
    public void run() {
        // The connection check, the delivery or rescheduling, and the removal all run while
        // holding the pendingTasks monitor.
        synchronized( owner.pendingTasks ) {
            if ( owner.isConnected() ) {
                owner.deliver( key, callback );
            } else {
                Scheduler.getExecutor().execute( new Task3( this ) );
            }
            // The task is removed in both branches.
            owner.pendingTasks.remove( this );
        }
    }

    final String key;
    final PendingRequest callback;
    final Connection2 owner;
}

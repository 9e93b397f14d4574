/*
 * Runs the owner's initialize, update and complete steps in that order.
 */
package unnamed;

class StartupTask implements Runnable
{
    final ActiveManager owner;
    
    StartupTask(final ActiveManager owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void run()
    {
        owner.initialize();
        owner.update();
        owner.complete();
    }
}

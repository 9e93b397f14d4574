/*
 * Runnable that exits the client via ClientLauncher.exit, not using its stored session.
 */
package unnamed;

class ShutdownTask implements Runnable
{
    final ClientSession owner;
    
    ShutdownTask(final ClientSession owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void run() {
        ClientLauncher.exit();
    }
}

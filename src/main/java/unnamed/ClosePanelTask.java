/*
 * When run, hides the owning PanelWindow and then closes it.
 */
package unnamed;

class ClosePanelTask implements Runnable
{
    final PanelWindow owner;
    
    ClosePanelTask(final PanelWindow owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void run() {
        this.owner.setVisible(false);
        this.owner.close();
    }
}

/*
 * When run, builds a debug window for the engine, stores the frame and panel on the engine, then
 * hands a refresh task to the scheduler with a 1000 ms delay.
 */
package unnamed;

import javax.swing.JFrame;

class DebugFrameLauncher implements Runnable
{
    final Engine owner;
    
    DebugFrameLauncher(final Engine engine) {
        super();
        this.owner = engine;
    }
    
    @Override
    public void run() {
        this.owner.debugFrame = new JFrame("PSys Debug");
        this.owner.debugPanel = new DebugPanel();
        this.owner.debugFrame.setContentPane(this.owner.debugPanel.getPanel());
        // Value 3 is JFrame.EXIT_ON_CLOSE, so closing this debug window ends the whole
        // application.
        this.owner.debugFrame.setDefaultCloseOperation(3);
        this.owner.debugFrame.setSize(300, 600);
        this.owner.debugFrame.setVisible(true);
        final DebugRefresh updater = new DebugRefresh(this);
        Scheduler.getInstance().schedule(updater, 1000L, -1);
    }
}

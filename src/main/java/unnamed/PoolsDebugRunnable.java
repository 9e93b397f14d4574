/*
 * Builds a Swing frame around a PoolsPanel for owner.pools and stores both on the shared
 * DebugHost.
 */
package unnamed;

import javax.swing.JFrame;

/** 
 * Opens the pools debug window and schedules its periodic refresh.
 */
class PoolsDebugRunnable implements Runnable {

	final DebugHost owner;

	PoolsDebugRunnable(DebugHost debugHost) {
		owner = debugHost;
	}

	@Override
	public void run() {
		// The frame and panel go into owner's fields, not locals, so they stay reachable after run
		// returns.
		owner.frame = new JFrame("Pools Debug");
		owner.panel = new PoolsPanel(owner.pools);
		owner.frame.setContentPane(owner.panel.getComponent());
		owner.frame.addWindowListener(new WindowCloseListener(this));
		// DISPOSE_ON_CLOSE frees only this window when it is closed.
		owner.frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		owner.frame.setSize(800, 450);
		owner.frame.setVisible(true);
		Scheduler.getInstance().schedule(new RefreshTask(this), 1000L, -1); // 1 second
	}
}

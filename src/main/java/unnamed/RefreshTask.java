package unnamed;

import javax.swing.SwingUtilities;

/**
 * Refreshes the pools debug window each time the scheduler runs it, on the event thread; once
 * the window is closed it takes itself off the scheduler.
 */
class RefreshTask implements Runnable
{
    final PoolsDebugRunnable owner;

    RefreshTask(final PoolsDebugRunnable owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        final DebugHost host = this.owner.owner;
        if (!host.windowOpen)
        {
            // Tested first, so a closed window stops the task even when a panel remains.
            Scheduler.getInstance().unschedule(this);
            return;
        }
        final PoolsPanel panel = host.panel;
        if (panel != null)
        {
            // Swing components must be touched on the event thread; the scheduler's thread only
            // queues the refresh.
            SwingUtilities.invokeLater(panel::refresh);
        }
    }
}

/*
 * Clears the windowOpen flag on the owner's owner once the watched window has closed.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseListener extends WindowAdapter
{
    final PoolsDebugRunnable owner;

    WindowCloseListener(final PoolsDebugRunnable owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void windowClosed(final WindowEvent e)
    {
        // windowClosed fires only after the window is disposed, not when closing is first
        // requested.
        this.owner.owner.windowOpen = false;
    }
}

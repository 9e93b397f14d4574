package unnamed;

import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The pools debug window's owner: it lists the named object pools (NamedPool's registry, one
 * PoolInfo each) and opens their window once at a time (PoolsDebugRunnable builds it on the
 * event thread; WindowCloseListener clears windowOpen when it is closed, and RefreshTask then
 * stops refreshing it).
 */
public class DebugHost
{
    /** The pools shown, by name. */
    final ArrayList<PoolDescriptor> pools = new ArrayList<>();

    JFrame frame;
    PoolsPanel panel;
    /**
     * This is volatile so that a clear made on another thread is seen by open and isWindowOpen.
     */
    volatile boolean windowOpen;

    /**
     * Opens the window unless it is already open.
     */
    public void open()
    {
        if (this.windowOpen)
        {
            return;
        }
        this.windowOpen = true;
        // The pools are listed on the calling thread before the window is built on the event
        // thread.
        this.collectPools();
        SwingUtilities.invokeLater(new PoolsDebugRunnable(this));
    }

    public boolean isWindowOpen()
    {
        return this.windowOpen;
    }

    /**
     * Lists the pools registered now, sorted by name.
     */
    void collectPools()
    {
        final ArrayList<String> names = new ArrayList<>();
        // Only the names are copied under the pool lock; each pool is looked up after the lock is
        // released.
        synchronized (NamedPool.POOL_LOCK)
        {
            for (final String name : NamedPool.poolNames())
            {
                names.add(name);
            }
        }
        Collections.sort(names);
        // The list is rebuilt on each opening, dropping pools listed before.
        this.pools.clear();
        for (final String name : names)
        {
            final NamedPool pool = NamedPool.getByName(name);
            // A pool gone between the name copy and the lookup is skipped.
            if (pool != null)
            {
                this.pools.add(new PoolInfo(pool));
            }
        }
    }
}

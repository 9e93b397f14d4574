/*
 * Selector thread that takes accepted socket channels, tunes them for low latency and serves their
 * read and write readiness. register runs on the caller's thread: it obtains a connection, binds
 * it and queues a HANDLE task, waking the selector so run picks it up. run loops while running
 * holds, draining queued tasks before each timed select. A connection rejected at accept or
 * failing a read is closed, uncounted and released, undoing the increment made in dispatch.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.Iterator;

import org.apache.log4j.Logger;

class NioWorker extends SelectorThread
{
    protected static final Logger logger = Logger.getLogger(NioWorker.class);

    /**
     * Volatile so a setRunning call from another thread ends the run loop after its current
     * select.
     */
    private volatile boolean running = false;

    private SelectorHandler selectorHandler;

    NioWorker(SelectorHandler selectorHandler)
    {
        super(selectorHandler);
        this.selectorHandler = selectorHandler;
    }

    public void setRunning(boolean state)
    {
        this.running = state;
        // Waking the selector makes a blocked select return at once so the loop sees the new
        // state.
        this.selector.wakeup();
    }

    @Override
    public synchronized void start()
    {
        if (!this.running)
        {
            this.running = true;
            super.start();
        }
    }

    void register(SocketChannel sc)
    {
        try
        {
            sc.configureBlocking(false);
            sc.socket().setTcpNoDelay(true);
            // Priorise la latence sur la bande passante et le temps de connexion
            sc.socket().setPerformancePreferences(0, 2, 1);
            // Paramètre de Qualité de service
            sc.socket().setTrafficClass(128);

            NioConnection remote = obtainRemote();
            // When obtainRemote returns null the channel is closed and no count
            // changes.
            if (remote != null)
            {
                this.prepareRemote(remote);
                remote.setChannel(sc);
                this.dispatch(remote);
            }
            else
            {
                sc.close();
            }
        }
        catch (IOException e)
        {
            NioWorker.logger.error("Exception", e);
            // On any setup failure the channel is closed; a second failure while closing is only
            // logged.
            try
            {
                sc.close();
            }
            catch (IOException e2)
            {
                NioWorker.logger.error("Exception", e2);
            }
        }
    }

    // Dispatch that bind remote to worker
    private void dispatch(NioConnection remote)
    {
        this.incrementConnectionCount();

        remote.setWorker(this);

        // Registration is deferred to handleTask, which runs on the worker thread inside
        // processPendingTasks.
        this.taskQueue.offer(new WorkerTask(TaskType.HANDLE, remote));
        this.selector.wakeup();
    }

    @Override
    protected void handleTask(WorkerTask e)
    {
        final NioConnection remote = e.remote;

        switch (e.type)
        {
            case HANDLE:
            {
                this.registerRemote(remote);
                // A false result from handleAccept undoes the accept: close, decrement the count
                // raised in dispatch, then release.
                if (!this.selectorHandler.handleAccept(this, remote))
                {
                    remote.close();
                    this.decrementConnectionCount();
                    remote.release();
                }
                break;
            }
            default:
            {
                super.handleTask(e);
                break;
            }
        }
    }

    @Override
    public void run()
    {
        while (this.running)
        {
            this.processPendingTasks();

            int nKeys = 0;
            try
            {
                nKeys = this.selector.select(this.selectTimeout);
            }
            catch (IOException e1)
            {
                NioWorker.logger.error("Exception", e1);
            }

            if (nKeys > 0)
            {

                Object o = null;
                NioConnection remote;
                for (Iterator<?> it = this.selector.selectedKeys().iterator(); it.hasNext();)
                {
                    SelectionKey selKey = (SelectionKey) it.next();
                    // Removing the key from the selected set keeps it from being reported again by
                    // the next select.
                    it.remove();

                    remote = (NioConnection) selKey.attachment();
                    // The key is kept if it is valid, writable and flushPending returns false;
                    // otherwise it is kept if it is invalid or not readable, or if handleRead
                    // returns true. Only a valid readable key whose read handler returns false
                    // reaches the close branch.
                    if (selKey.isValid() && selKey.isWritable() && !remote.flushPending() || (!selKey.isValid() || !selKey.isReadable()
                            || this.selectorHandler.handleRead(this, remote)))
                    {
                        continue;
                    }
                    else
                    {
                        remote.close();
                        this.decrementConnectionCount();
                        remote.release();
                        continue;
                    }
                }
            }
        }
    }
}

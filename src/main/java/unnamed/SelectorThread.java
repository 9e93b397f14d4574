package unnamed;

import java.io.IOException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

/**
 * A thread that serves connections through a selector. Other threads hand it jobs through
 * taskQueue; the thread runs them (processPendingTasks) between two selects.
 */
public abstract class SelectorThread extends Thread {
	private static final Logger logger = Logger.getLogger(SelectorThread.class);

	protected final Selector selector;
	/**
	 * Concurrent queue, so any thread may add jobs while this thread drains it.
	 */
	protected final ConcurrentLinkedQueue<WorkerTask> taskQueue = new ConcurrentLinkedQueue<WorkerTask>();
	protected long selectTimeout = 100L;
	private final SelectorHandler handler;
	private final AtomicInteger connectionCount = new AtomicInteger();

	protected SelectorThread(final SelectorHandler handler) {
		this.handler = handler;
		try {
			this.selector = Selector.open();
		} catch (IOException e) {
			throw new IllegalStateException("Impossible d'ouvrir le sélecteur", e);
		}
		// Daemon thread: it does not keep the JVM running by itself.
		setDaemon(true);
	}

	public int getConnectionCount() {
		return this.connectionCount.get();
	}

	protected void incrementConnectionCount() {
		this.connectionCount.incrementAndGet();
	}

	protected void decrementConnectionCount() {
		this.connectionCount.decrementAndGet();
	}

	/** A connection object for a new channel, from the handler; null refuses the channel. */
	protected NioConnection obtainRemote() {
		return this.handler.obtainRemote();
	}

	/** Gets a connection object ready before its channel is set. */
	protected void prepareRemote(final NioConnection remote) {
		remote.release();
	}

	/** Watches the connection's channel for data to read. */
	protected void registerRemote(final NioConnection remote) {
		try {
			// The connection is the key's attachment, so a ready key leads back to it.
			remote.getChannel().register(this.selector, SelectionKey.OP_READ, remote);
		} catch (ClosedChannelException e) {
			// A channel closed before registration is only logged here; the count is not lowered
			// and nothing is released.
			logger.warn("Canal fermé avant son enregistrement : " + remote, e);
		}
	}

	/** Asks the thread to send what the connection has pending once the channel takes it. */
	public void requestWrite(final NioConnection remote) {
		this.taskQueue.offer(new WorkerTask(TaskType.WRITE, remote));
		// wakeup makes a blocked select return, so the job runs without waiting out selectTimeout.
		this.selector.wakeup();
	}

	/** Asks the thread to close the connection. */
	public void requestClose(final NioConnection remote) {
		this.taskQueue.offer(new WorkerTask(TaskType.CLOSE, remote));
		this.selector.wakeup();
	}

	protected void processPendingTasks() {
		WorkerTask task;
		// Drains until empty, including jobs added while it runs.
		while ((task = this.taskQueue.poll()) != null) {
			handleTask(task);
		}
	}

	protected void handleTask(final WorkerTask task) {
		final NioConnection remote = task.remote;
		switch (task.type) {
			case WRITE: {
				// A connection without a channel has no key, and the write request is dropped.
				final SelectionKey key = remote.getChannel() != null ? remote.getChannel().keyFor(this.selector) : null;
				if (key != null && key.isValid()) {
					// Write interest is added to the existing interest. An invalid key drops the
					// request.
					key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
				}
				break;
			}
			case CLOSE: {
				// Close, count down, then release. A CLOSE queued twice for one connection lowers
				// the count twice.
				remote.close();
				decrementConnectionCount();
				remote.release();
				break;
			}
			default:
				logger.warn("Tâche non gérée : " + task);
				break;
		}
	}
}

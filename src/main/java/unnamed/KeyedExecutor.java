/*
 * Runs tasks on a single named worker thread and records each task's Future under a caller-chosen
 * long version. That version is later used to wait for or cancel that task, while clear cancels
 * every recorded task and empties the map.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.log4j.Logger;

public class KeyedExecutor {

	private static final Logger LOG = Logger.getLogger(KeyedExecutor.class);

	private final ExecutorService executor;
	
	final IndexedLongMap<Future> futures;


	public KeyedExecutor(String name) {
		this(name, 25);
	}

	public KeyedExecutor(String name, int capacity) {
		// With one thread, tasks execute one at a time in submission order.
		executor = Executors.newFixedThreadPool(1, new NamedThreadFactory(this, name));
		futures = new IndexedLongMap<Future>(capacity);
	}

	public void submitTask(final long version, final Runnable task) {		
		Future f = executor.submit(new KeyedTask(this, task, version));
		futures.put(version, f);
	}

	public final void awaitTask(long version) {
		Future future = futures.get(version);
		if (future == null) {
			return; // No task to wait for
		}
		// Polls every 3 ms until the task finishes or is cancelled; an interruption is logged and
		// polling resumes.
		while (!future.isDone()) {
			try {
				Thread.sleep(3L);
			} catch (InterruptedException e) {
				LOG.error("", e);
				continue;
			}
		}
	}

	public final void cancelTask(long version) {
		Future f = futures.remove(version);
		if (f != null) {
			f.cancel(true);
		}
	}

	public final void clear() {
		for (int i = 0; i < futures.size(); i++) {
            Future f = futures.getValueAt(i);
			if (f != null) {
				f.cancel(true);
			}
		}
		futures.clear();
	}
}

package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the network threads of a connection, named after the host and port they serve
 * ("host:port-1", "host:port-2"...).
 */
public final class ThreadNameFactory implements ThreadFactory {
	private final String prefix;
	/**
	 * Incremented before use, so the first thread ends in -1; atomic because threads may be
	 * requested from several threads at once.
	 */
	private final AtomicInteger count = new AtomicInteger();

	public ThreadNameFactory(final String host, final int port) {
		this.prefix = host + ':' + port + '-';
	}

	@Override
	public Thread newThread(final Runnable task) {
		return new Thread(task, this.prefix + this.count.incrementAndGet());
	}
}

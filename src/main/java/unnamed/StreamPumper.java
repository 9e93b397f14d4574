package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runnable class that copies an <code>InputStream</code> to an
 * <code>OutputStream</code> as the data is available and optionally
 * closes the output stream at the end.
 */
public class StreamPumper implements Runnable {

	private static final int        DEFAULT_BUFFER_SIZE = 128;
	private final InputStream               input;
	private final OutputStream              os;

	private volatile boolean                stopRequested;
	private volatile boolean                finished;
	private final  boolean                  closeOnFinish;
	private        boolean                  autoFlush           = false;
	private        Exception                exception           = null;
	private        int                      bufferSize          = DEFAULT_BUFFER_SIZE;
	private        boolean                  started             = false;
	private final  boolean                  waitForData;
	private static final long               POLL_INTERVAL_MS    = 100;

	public StreamPumper(final InputStream in, final OutputStream os, final boolean closeOnFinish) {
		this(in, os, closeOnFinish, false);
	}

	public StreamPumper(final InputStream in, final OutputStream os, final boolean closeOnFinish,
			final boolean waitForData) {
		input = in;
		this.os = os;
		this.closeOnFinish = closeOnFinish;
		this.waitForData = waitForData;
	}

	public StreamPumper(final InputStream in, final OutputStream os) {
		this(in, os, false);
	}

	void setAutoFlush(final boolean autoFlush) {
		this.autoFlush = autoFlush;
	}

	/**
	 * Copies data from the input stream to the output stream. Terminates
	 * as soon as the input stream is closed or an error occurs.
	 *
	 * @see Runnable#run()
	 */
	@Override
	public void run() {
		// Set under the lock so setBufferSize sees it and refuses to resize once running.
		synchronized (this) {
			started = true;
		}
		finished = false;
		stopRequested = false;
		// The buffer size is fixed here; later changes cannot take effect, which is why
		// setBufferSize is blocked.
		final byte[] buf = new byte[bufferSize];

		int length;
		try {
			while (true) {
				awaitInput(input);
				// Checked after waiting so a stop request or interrupt ends the loop before
				// another blocking read.
				if (stopRequested || Thread.interrupted()) {
					break;
				}
				length = input.read(buf);
				// A read of zero or -1 (end of stream) ends copying; data read after a stop
				// request is dropped.
				if (length > 0 && !stopRequested && !Thread.interrupted()) {
					os.write(buf, 0, length);
					if (autoFlush) {
						os.flush();
					}
				} else {
					break;
				}
			}
			// Reached only on a normal exit from the loop, not after an exception.
			os.flush();
		} catch (final InterruptedException e) {
			// Ok => terminate
		} catch (final Exception e) {
			synchronized (this) {
				exception = e;
			}
		} finally {
			if (closeOnFinish) {
				IoUtil.closeQuietly(os);
			}
			// Set only after closing, so waiters see a closed stream once finished is true.
			finished = true;
			synchronized (this) {
				// Wakes threads blocked in awaitFinished.
				notifyAll();
			}
		}
	}

	/**
	 * @return whether there is nothing more to copy
	 */
	public boolean isFinished() {
		return finished;
	}

	/**
	 * Waits until isFinished() is true.
	 *
	 * @throws InterruptedException if the thread gets interrupted.
	 */
	public synchronized void awaitFinished() throws InterruptedException {
		while (!isFinished()) {
			wait();
		}
	}

	/**
	 * Set the buffer size to use.
	 * <p>Call this for example before running the pumper in its own thread.</p>
	 *
	 * @param bufferSize
	 *            the buffer size.
	 *
	 * @throws IllegalStateException
	 *             if the pumper is already running.
	 */
	public synchronized void setBufferSize(final int bufferSize) {
		if (started) {
			throw new IllegalStateException("Cannot set buffer size on a running StreamPumper");
		}
		this.bufferSize = bufferSize;
	}

	/**
	 * Get the current buffer size.
	 *
	 * @return the current buffer size.
	 */
	public synchronized int getBufferSize() {
		return bufferSize;
	}

	/**
	 * Get an exception caught during the copy operation.
	 *
	 * @return the exception or null if the copy completed without problems.
	 */
	public synchronized Exception getException() {
		return exception;
	}

	/**
	 * Request the reading and writing to stop.
	 */
	synchronized void stop() {
		stopRequested = true;
		// Also wakes the polling wait in awaitInput so the stop is seen without waiting out the
		// interval.
		notifyAll();
	}

	/**
	 * With waitForData, polls available() every 100 ms rather than blocking in read, so a stop
	 * request can be seen.
	 */
	private void awaitInput(final InputStream is) throws IOException, InterruptedException {
		if (waitForData) {
			while (!stopRequested && is.available() == 0) {
				if (Thread.interrupted()) {
					throw new InterruptedException();
				}

				synchronized (this) {
					wait(POLL_INTERVAL_MS);
				}
			}
		}
	}
}

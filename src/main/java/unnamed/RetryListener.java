/*
 * Retries a Netty bootstrap connect until an attempt succeeds, then hands the channel's close
 * future to the supplied listener. connect records the start time and registers this listener on
 * the attempt. A failed attempt sleeps out the rest of a five-second window measured from that
 * start before calling connect again.
 */
package unnamed;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

class RetryListener implements ChannelFutureListener
{
	private static final Logger LOG = Logger.getLogger(RetryListener.class)	;
	private final Bootstrap          m_bootStrap;
	private long                     m_start = System.nanoTime();
	private final ChannelFutureListener m_closeListener;

	RetryListener(final Bootstrap bootStrap, final ChannelFutureListener closeListener)
	{
		m_bootStrap = bootStrap;
		m_closeListener = closeListener;
	}

	@Override
	public void operationComplete(final ChannelFuture future)
	{
		try
		{
			if (future.isSuccess())
			{
				final Channel ch = future.channel();
				ch.closeFuture().addListener(m_closeListener);
				return;
			}
			else
			{
				long delay = System.nanoTime() - m_start;
				// If a failure arrives 2 seconds after the start, the sleep lasts 3 seconds. If it
				// arrives after more than 5 seconds, the duration is negative and TimeUnit.sleep
				// returns at once.
				TimeUnit.NANOSECONDS.sleep(TimeUnit.SECONDS.toNanos(5) - delay);
				connect();
			}
		}
		catch (Throwable ign)
		{
			// Any failure, including an InterruptedException from the sleep, is rethrown unchanged
			// and unwrapped.
			throw sneakyThrow(ign);
		}
	}

	void connect()
	{
		LOG.info("Trying to connect to " + m_bootStrap);
		m_start = System.nanoTime();
		m_bootStrap.connect().addListener(this);
	}

	@Override
	public String toString()
	{
		return "RetryListener{" + "m_bootStrap=" + m_bootStrap + ", m_start=" + m_start + '}';
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}

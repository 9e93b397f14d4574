package unnamed;

import org.apache.log4j.Logger;

/**
 * The shared logger of the fight code, for the places that have none of their own.
 */
public final class Log
{
	/**
	 * One logger named after this class; every message passed through here shows under that
	 * category, whatever class called.
	 */
	private static final Logger logger = Logger.getLogger(Log.class);

	/**
	 * Static only; no instances.
	 */
	private Log()
	{
	}

	public static void debug(final String message)
	{
		logger.debug(message);
	}

	public static void debug(final String message, final Throwable cause)
	{
		logger.debug(message, cause);
	}

	public static void info(final String message)
	{
		logger.info(message);
	}

	public static void warn(final String message)
	{
		logger.warn(message);
	}

	public static void warn(final String message, final Throwable cause)
	{
		logger.warn(message, cause);
	}

	public static void error(final String message)
	{
		logger.error(message);
	}

	public static void error(final String message, final Throwable cause)
	{
		logger.error(message, cause);
	}
}

package unnamed;

import org.apache.log4j.Logger;

/**
 * Holds the logger of the glyph pool.
 */
public final class LoggerHolder
{
	/**
	 * Named after PooledGlyph, not this class, so its log category is PooledGlyph's.
	 */
	public static final Logger LOG = Logger.getLogger(PooledGlyph.class);

	private LoggerHolder()
	{
	}
}

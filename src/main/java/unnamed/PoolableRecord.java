package unnamed;

import org.apache.log4j.Logger;

/**
 * A pooled interactive element with no action of its own, drawn from its factory's pool.
 */
public class PoolableRecord extends PooledElement {
	/**
	 * A logger of its own, apart from PooledElement's loggers.
	 */
	public static final Logger logger = Logger.getLogger(PoolableRecord.class);
}

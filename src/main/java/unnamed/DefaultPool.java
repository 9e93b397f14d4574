package unnamed;

import org.apache.log4j.Logger;

/**
 * The plain pooled interactive element PoolSupplier hands out: it offers no action.
 */
public class DefaultPool extends PooledElement {
	/**
	 * One logger for the class, shared by every element.
	 */
	public static final Logger logger = Logger.getLogger(DefaultPool.class);
}

package unnamed;

import org.apache.log4j.Logger;

/**
 * A street light of the world: it only stands and shines, and offers no action.
 */
public class StreetLight extends PooledElement {
	/**
	 * Public logger for the class; it adds no behaviour to PooledElement.
	 */
	public static final Logger logger = Logger.getLogger(StreetLight.class);
}

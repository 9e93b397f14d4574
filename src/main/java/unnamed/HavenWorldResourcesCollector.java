package unnamed;

import org.apache.log4j.Logger;

/**
 * The resources collector of a haven world, as ResourcesCollectorFactory hands it out: borrowed
 * from a named pool, it goes back to that pool when released (as the pooled board elements do).
 */
public class HavenWorldResourcesCollector extends ResourcesCollector {

	protected static final Logger logger = Logger.getLogger(HavenWorldResourcesCollector.class);

	private NamedPool pool;

	public HavenWorldResourcesCollector() {
		super();
	}

	/** The pool the collector was borrowed from, which release gives it back to. */
	public void setPool(final NamedPool pool) {
		this.pool = pool;
	}

	/**
	 * Gives the collector back to its named pool; a collector built outside the pool (no pool
	 * set) is only checked in.
	 */
	@Override
	public void release() {
		// Without a pool, the superclass release runs instead of the give-back.
		if (this.pool == null) {
			super.release();
			return;
		}
		// Checked in before the pool gets it back.
		checkIn();
		try {
			this.pool.giveBack(this);
		} catch (final Exception e) {
			logger.error("Exception levée du retour d'un collecteur dans son pool : ", e);
		}
	}
}

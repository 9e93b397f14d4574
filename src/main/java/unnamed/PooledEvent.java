package unnamed;

import org.apache.log4j.Logger;

/**
 * A pooled event. release() returns it to its pool once. A second release finds no pool, logs an
 * error and clears the owner and context instead.
 */
public abstract class PooledEvent implements Resettable, Labeled2 {

	protected static final Logger log = Logger.getLogger(PooledEvent.class);

	protected ItemChangeType owner = null;
	protected ContentHolder context = null;
	protected EffectAreaPool pool;

	protected PooledEvent() {
	}

	/**
	 * Attach the context and owner
	 */
	protected void attach(ContentHolder context, ItemChangeType owner) {
		this.context = context;
		this.owner = owner;
	}

	/**
	 * Return this object to its pool
	 */
	public void release() {
		// The pool is cleared after it takes the event back, so any later release falls into the
		// error branch.
		if (pool != null) {
			pool.giveBack(this);
			pool = null;
		} else {
			log.error("Double release de " + getClass().toString());
			// With no pool left, the event only drops its owner and context.
			clearOwnership();
		}
	}

	public ItemChangeType getOwner() {
		return owner;
	}

	public ItemChangeType getEventType() {
		// Both of these return the owner.
		return getOwner();
	}

	public ItemChangeType getChangeType() {
		return getOwner();
	}

	public ItemChangeType getType() {
		return getOwner();
	}

	public ContentHolder getContext() {
		return context;
	}

	@Override
	public void onRelease() {
	}

	@Override
	public void clearOwnership() {
		// The pool reference is left as it is.
		owner = null;
		context = null;
	}
}

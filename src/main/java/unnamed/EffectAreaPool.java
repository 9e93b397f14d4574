package unnamed;

/**
 * A pool of reusable objects: effects, areas, messages. Objects are borrowed, then given back
 * when done with.
 * <p>
 * Implementations answer acquire, activate and passivate; borrow and borrowObject are other names
 * of acquire, giveBack and checkIn other names of activate.
 */
public interface EffectAreaPool
{
	/**
	 * A free object of the pool, made by its factory when none is left.
	 */
	Object acquire();

	/**
	 * Puts the object back among the free ones.
	 */
	void activate(Object object);

	/**
	 * Drops a borrowed object for good: it is no longer counted and never lent again.
	 */
	void passivate(Object object);

	int getNumActive();

	int getNumIdle();

	void clear();

	void trim();

	void close();

	void setEvictionPolicy(EvictionPolicy policy);

	/**
	 * borrowObject calls borrow, so overriding borrow changes both of them.
	 */
	default Object borrow() {
		return this.acquire();
	}

	default Object borrowObject() {
		return this.borrow();
	}

	default void giveBack(Object object) {
		this.activate(object);
	}

	/**
	 * checkIn calls giveBack, so overriding giveBack changes checkIn too.
	 */
	default void checkIn(Object object) {
		this.giveBack(object);
	}
}

package unnamed;

/**
 * A pool of reusable objects: effects, areas, messages. Objects are borrowed, then given back
 * when done with.
 */
public interface EffectAreaPool
{
	/**
	 * A free object of the pool, made by its factory when none is left.
	 */
	Object borrow();

	Object borrowObject();

	/**
	 * Puts the object back among the free ones.
	 */
	void giveBack(Object object);

	void checkIn(Object object);
}

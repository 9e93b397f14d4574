package unnamed;

/**
 * Hears that an entity's state holder took a new value (AbstractDualStateHolder, MovementModule).
 */
public interface StateChangeListener
{
	/**
	 * Gets the entity whose state holder changed.
	 */
	void onEntityChanged(GameEntity entity);
}

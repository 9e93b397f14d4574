package unnamed;

/**
 * A pooled running effect that acts for an owner (the character it belongs to) on a region of
 * the fight its subclass names (getSymbiotRegion: for BringBackToControllerSymbiot, the combatant
 * of a symbiot's owner).
 */
public abstract class PooledEffect extends BaseActiveEffect
{
	/**
	 * The character the effect belongs to.
	 */
	protected Object owner;

	protected abstract BoardTarget getSymbiotRegion();
}

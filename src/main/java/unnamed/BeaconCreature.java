package unnamed;

/**
 * A beacon: an effect area that lasts as long as the effect that placed it.
 */
public abstract class BeaconCreature extends EffectArea
{
	/**
	 * Sets how long the beacon lasts (the lifetime of the effect that placed it; see
	 * LeveledSpell.getLifetime for its type).
	 */
	public abstract void setLifetime(long lifetime);
}

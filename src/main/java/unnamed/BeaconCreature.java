package unnamed;

public interface BeaconCreature
{
	long getId();

	/**
	 * Sets how long the beacon lasts (the lifetime of the effect that placed it; see
	 * Entity4.getLifetime for its type).
	 */
	void setLifetime(long lifetime);
}

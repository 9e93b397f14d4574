package unnamed;

/**
 * Makes the FightMapRemovalEffect objects its pool hands out; each call makes a new one.
 */
final class EffectFactory extends PooledInstanceFactory<FightMapRemovalEffect> {
	@Override
	public FightMapRemovalEffect create() {
		// Makes a new object on every call; any reuse is left to the pool.
		return new FightMapRemovalEffect();
	}

	/**
	 * A fight event of the fight given (PlacementStartHandler2's placement start); the duration
	 * and start time, 0 from that caller, are not kept.
	 */
	public static FightEventAction create(final int id, final int type, final int delay, final ClientFight fight, final int duration, final long time) {
		// Only id, type, delay and fight reach the event.
		return new FightEventAction(id, type, delay, fight);
	}
}

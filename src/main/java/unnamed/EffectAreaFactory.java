package unnamed;

/**
 * Makes the RandomAreaEffectGroup objects its pool hands out; each call makes a new one.
 */
final class EffectAreaFactory extends PooledInstanceFactory<RandomAreaEffectGroup> {
	@Override
	public RandomAreaEffectGroup create() {
		// A new instance on every call; reuse is left to the pool.
		return new RandomAreaEffectGroup();
	}

	/**
	 * The area an effect spawns (a glyph, a trap...), to show its cells: the registered zone whose id
	 * is the effect's first parameter; null when none is registered under it.
	 */
	static BoardEffectArea create(final EffectDefinition effect, final Metrics metrics) {
		// The metrics argument is not read. The effect's first parameter is cast to long to serve
		// as the zone id.
		return AreaEffectRegistry.getInstance().getZone((long) effect.getParam(0));
	}
}

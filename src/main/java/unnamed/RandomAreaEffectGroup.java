/*
 * A pooled effect group that also copies the emitter's AREA_HP characteristic value, when that
 * value is present.
 */
package unnamed;

public final class RandomAreaEffectGroup extends EffectGroup
{
	private static final EffectAreaPool POOL;

	public RandomAreaEffectGroup() {
		super();
		this.initialize();
	}

	@Override
	public RandomAreaEffectGroup checkOut() {
		RandomAreaEffectGroup effect = null;
		// If borrowing throws, a new unpooled instance is built and the error is logged; either
		// way, this instance's properties are copied onto the returned one.
		try {
			effect = (RandomAreaEffectGroup)RandomAreaEffectGroup.POOL.borrow();
			effect.pool = RandomAreaEffectGroup.POOL;
		}
		catch (Exception e) {
			effect = new RandomAreaEffectGroup();
			effect.pool = null;
			effect.pooled = false;
			RandomAreaEffectGroup.logger.error("Erreur lors d'un checkOut sur un RunningEffectGroupEffectRandomInAreaByCharac : " + e.getMessage());
		}
		this.copyProperties(effect);
		return effect;
	}

	@Override
	public void copyInitialFrom(ActiveEffect emitter) {
		super.copyInitialFrom(emitter);
		// Without AREA_HP, areaHpValue keeps whatever it already held.
		if (this.characteristics.contains(FighterCharacteristic.AREA_HP)) {
			this.areaHpValue = this.characteristics.getValue(FighterCharacteristic.AREA_HP);
		}
	}

	static {
		POOL = new NamedPool(new EffectAreaFactory());
	}
}

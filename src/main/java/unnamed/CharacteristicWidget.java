package unnamed;

/**
 * A running effect that shows characteristics: when it applies (onUpdate), it reads the
 * characteristics of its caster and takes its target as the combatant that shows them; its
 * subclass copies the ones it shows (BombCooldownWidget: the bomb cooldown). Its copies come from
 * the pool its subclass names (getFactory).
 */
public abstract class CharacteristicWidget extends AbstractPooledEffect
{
	protected CharacteristicsController characteristics;
	protected BoardTarget displayedCharacteristics;

	protected abstract EffectAreaPool getFactory();

	@Override
	protected EffectAreaPool getPool()
	{
		return this.getFactory();
	}

	@Override
	protected void onUpdate(final ActiveEffect trigger, final boolean starting)
	{
		super.onUpdate(trigger, starting);
		// Null when the caster is not a CharacterBase; readers must check before use.
		this.characteristics = this.caster instanceof CharacterBase ? ((CharacterBase) this.caster).getCharacteristics() : null;
		// Keeps the target itself, not a copy of its characteristics.
		this.displayedCharacteristics = this.target;
	}
}

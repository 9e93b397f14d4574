package unnamed;

/**
 * A running effect that stands for a group of effects: when it runs, it first takes its initial
 * values from the effect that set it off (copyInitialFrom: the characteristics of that effect's
 * caster, AREA_HP among them); its copies (checkOut) carry its properties (copyProperties).
 */
public abstract class EffectGroup extends BaseActiveEffect
{
	protected CharacteristicsController characteristics;
	protected int areaHpValue;

	@Override
	public void computeValue(final ActiveEffect trigger)
	{
		// The trigger is used only through copyInitialFrom.
		this.copyInitialFrom(trigger);
	}

	/**
	 * Takes the characteristics of the caster of the effect that set this one off (this effect's
	 * own caster when none did).
	 */
	public void copyInitialFrom(final ActiveEffect emitter)
	{
		// Falls back to this effect's caster when there is no emitter or the emitter has no
		// caster.
		final Object holder = emitter != null && emitter.getCaster() != null ? emitter.getCaster() : this.caster;
		// A holder that is null or not a CharacterBase gets a new controller, so characteristics
		// is never null after this.
		this.characteristics = holder instanceof CharacterBase ? ((CharacterBase) holder).getCharacteristics() : new CharacteristicsController();
	}

	/**
	 * Gives the copy this group's properties and values.
	 */
	protected void copyProperties(final EffectGroup copy)
	{
		// Cleared and then or-ed, so the copy ends up with exactly this group's bits and none of
		// its own old ones.
		copy.properties.clear();
		copy.properties.or(this.properties);
		// The controller is shared, not copied, so changes made through either group show in both.
		copy.characteristics = this.characteristics;
		copy.areaHpValue = this.areaHpValue;
	}
}

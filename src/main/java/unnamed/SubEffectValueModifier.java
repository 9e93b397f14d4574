package unnamed;

/**
 * An effect that changes the values of the sub-effects it carries by a characteristic read on a
 * fighter: the caster by default (getValueSource), or whichever fighter a subclass names
 * (getCharacteristicOwner). The characteristic is kept as a FighterCharacteristic (charac) or as a
 * CharacteristicType (characteristic), as the subclass was built.
 */
public abstract class SubEffectValueModifier extends BaseActiveEffect
{
	protected CharacteristicType characteristic;
	protected FighterCharacteristic charac;

	protected SubEffectValueModifier()
	{
		super();
	}

	/**
	 * These flags fix how the effect is aimed: at the caster only, and acting on sub-effects.
	 */
	public boolean usesCaster()
	{
		return true;
	}

	public boolean usesTarget()
	{
		return false;
	}

	public boolean usesTargetCell()
	{
		return false;
	}

	public boolean isModifier()
	{
		return true;
	}

	public boolean appliesToSubEffects()
	{
		return true;
	}

	public boolean usesTargetValue()
	{
		return false;
	}

	/**
	 * The fighter whose characteristic sets the modification: the caster unless a subclass says
	 * otherwise.
	 */
	protected BoardTarget getValueSource()
	{
		return this.caster;
	}

	/**
	 * The fighter the characteristic is read on, as an effect user: the value source by default.
	 */
	protected EffectUser getCharacteristicOwner()
	{
		// Overriding getValueSource moves both methods; overriding this one changes only where the
		// characteristic is read.
		return this.getValueSource();
	}

	/**
	 * The value added to the sub-effects: the FighterCharacteristic characteristic of the fighter that owns
	 * it, 0 without one (no characteristic, no fighter or the fighter lacks it).
	 */
	public int getModifierValue()
	{
		final EffectUser owner = this.getCharacteristicOwner();
		// Only a BoardTarget has stats to read, so any other owner, or no FighterCharacteristic
		// set, gives 0; the CharacteristicType field plays no part here.
		if (this.charac == null || !(owner instanceof BoardTarget))
		{
			return 0;
		}
		final BoundedValue stat = ((BoardTarget) owner).getStat(this.charac);
		return stat == null ? 0 : stat.value();
	}

	public CharacteristicType getCharacteristic()
	{
		return this.characteristic;
	}

	public FighterCharacteristic getCharac()
	{
		return this.charac;
	}
}

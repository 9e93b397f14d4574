package unnamed;

/**
 * Turns a character's charge into a bonus of another characteristic (ChargeToDamageRatio: the
 * charge, CHRAGE, into damage in percent, DMG_IN_PERCENT): listening to the charge, it keeps the
 * owner's bonus at the ratio times the charge, rounded, adding or taking off only the difference
 * with what it gave before.
 */
public class ChargeEffect implements CharacteristicListener
{
	private final CharacterBase owner;
	private final FighterCharacteristic bonusType;
	private final float ratio;
	private int charge;
	private int given;

	public ChargeEffect(final CharacterBase owner, final FighterCharacteristic source, final FighterCharacteristic bonusType, final float ratio)
	{
		this.owner = owner;
		this.bonusType = bonusType;
		this.ratio = ratio;
	}

	/**
	 * The charge changed: set to the value (DEFAULT_SET), or grown or lessened by it.
	 */
	@Override
	public void onValueChanged(final ValueChangeType type, final int value)
	{
		switch (type)
		{
			case DEFAULT_SET:
				this.charge = value;
				break;
			case VALUE_ADDED:
				this.charge += value;
				break;
			case VALUE_SUBSTRACTED:
				this.charge -= value;
				break;
			// Other change kinds leave both the charge and the bonus as they are.
			default:
				return;
		}
		// Ratio 0.5 and charge 5 give round(2.5) = 3.
		final int bonus = Math.round(this.ratio * this.charge);
		final BoundedValue stat = this.owner == null ? null : this.owner.getStat(this.bonusType);
		// Only the difference is applied: if 3 was given and the bonus is now 4, add 1.
		if (stat != null && bonus != this.given)
		{
			stat.add(bonus - this.given);
		}
		this.given = bonus;
	}

	/** The same change, told by the effect itself (onValueChanged). */
	public void notifyListeners(final ValueChangeType type, final int value)
	{
		this.onValueChanged(type, value);
	}
}

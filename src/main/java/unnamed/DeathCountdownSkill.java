package unnamed;

/**
 * A skill built with the fixed type code 39 that reports a different remaining time while its
 * fighter is knocked out.
 */
public class DeathCountdownSkill extends BaseSkill
{
	private Action fighter;

	public DeathCountdownSkill(Characteristic characteristic, GameCharacter character, Action fighter, Characteristic... characteristics)
	{
		super(characteristic, character, (byte) 39, characteristics);
		this.fighter = fighter;
	}

	@Override
	protected Object getRemainingTime()
	{
		// While knocked out, the time left comes from the knock-out countdown stat and not from
		// the base skill.
		if (fighter.isKnockedOut())
			return fighter.getCharacteristicValue(FighterCharacteristic.KO_TIME_BEFORE_DEATH);
		return super.getRemainingTime();
	}
}

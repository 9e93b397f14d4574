package unnamed;

/**
 * A skill built with the fixed type code 39 that reports a different remaining time while its
 * action is knocked out.
 */
public class DeathCountdownSkill extends BaseSkill
{
	private Action deathTimer;

	public DeathCountdownSkill(Characteristic ruler, GameCharacter target, Action deathTimer, Characteristic... characteristics)
	{
		super(ruler, target, (byte) 39, characteristics);
		this.deathTimer = deathTimer;
	}

	@Override
	protected Object getRemainingTime()
	{
		// While knocked out, the time left comes from the knock-out countdown stat and not from
		// the base skill.
		if (deathTimer.isKnockedOut())
			return deathTimer.getCharacteristicValue(StatType2.KO_TIME_BEFORE_DEATH);
		return super.getRemainingTime();
	}
}

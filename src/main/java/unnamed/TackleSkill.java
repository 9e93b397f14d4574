package unnamed;

/**
 * A fighter's tackle skill as the server states it (message 4506): the skill, its target, its
 * level, the fighter that has it, and its charges and cooldown.
 */
public class TackleSkill
{
	private final int skillId;
	private final long targetId;
	private final short level;
	private final long fighterId;
	private short charges;
	private int cooldown;

	public TackleSkill(final int skillId, final long targetId, final short level, final long fighterId)
	{
		this.skillId = skillId;
		this.targetId = targetId;
		this.level = level;
		this.fighterId = fighterId;
	}

	public void setCharges(final short charges)
	{
		this.charges = charges;
	}

	public void setCooldown(final int cooldown)
	{
		this.cooldown = cooldown;
	}
}

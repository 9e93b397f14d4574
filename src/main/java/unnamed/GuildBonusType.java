package unnamed;

/**
 * The kinds of guild bonus, each with its bonus. No file of the project names one, so there are
 * none.
 */
public enum GuildBonusType
{
	;

	/**
	 * Never assigned, since the enum has no constants.
	 */
	private GuildBonus bonus;

	public GuildBonus getBonus()
	{
		return bonus;
	}
}

package unnamed;

/**
 * The kinds of fight, as the fight model factory ({@link FightFactory}) names them: duels,
 * protector assaults, fights against monsters, player fights (plain and ranked nation ones), the
 * tutorial, fights without placement, arcade dungeons, training and collect fights.
 */
public enum FightType
{
	DUEL,
	PROTECTOR_ASSAULT,
	PVE,
	PVP,
	RANKED_NATION_PVP,
	TUTO,
	NOPLACEMENT_MOVEPLAYER,
	STDNOPLACEMENT,
	ARCADE_DUNGEON,
	NO_DEFEAT_CONTINUE_WHEN_NO_PLAYERS,
	CONTINUE_WHEN_NO_PLAYERS,
	TRAINING_FIGHT_WITHOUT_PENALTIES,
	TRAINING_FIGHT_WITH_XP_WITHOUT_REPORT,
	COLLECT_FIGHT;

	/**
	 * Whether what happens in a fight of this kind counts for the laws and objectives: not in the
	 * tutorial nor in the training fights.
	 */
	public boolean isValid()
	{
		// A new kind that should not count for laws and objectives must be added to this list.
		return this != TUTO && this != TRAINING_FIGHT_WITHOUT_PENALTIES && this != TRAINING_FIGHT_WITH_XP_WITHOUT_REPORT;
	}

	/** Whether a fight of this kind is one between nations' citizens: the player fights. */
	public boolean isNationPvp()
	{
		// Ranked nation fights count as player fights here, and so for every rule built on this.
		return this == PVP || this == RANKED_NATION_PVP;
	}

	/**
	 * Whether the side that starts a fight of this kind must be guards of their nation: in every
	 * player fight (chosen).
	 */
	public boolean isInitiatorGuardRequired()
	{
		// The same test as isNationPvp, so the two change together.
		return this.isNationPvp();
	}

	/** Whether the side attacked must be guards too: only in ranked nation fights (chosen). */
	public boolean isDefenderGuardRequired()
	{
		return this == RANKED_NATION_PVP;
	}

	/** Whether a fight of this kind is one the nations' governments fight in: player fights. */
	public boolean allowsGovernmentFight()
	{
		// Same set as isNationPvp, written out on its own.
		return this == PVP || this == RANKED_NATION_PVP;
	}
}

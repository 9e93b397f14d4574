package unnamed;

/**
 * The kinds of nation laws, each with its id (as the law data stores it) and the factory that
 * makes its laws.
 */
public enum FilterCategory {
	ACT_AGAINST_PROTECTOR(1, AgainstProtectorAction.FACTORY),
	ACT_FOLLOWING_PROTECTOR(2, FollowingProtector.FACTORY),
	COLLECT_ECO(3, CollectEcoEffect.FACTORY),
	COLLECT_ECO_PROTECTED(4, EcoProtectedCollectFilter.FACTORY),
	FIGHT_ECO_PROTECTED(5, PveProtectedFight.FACTORY),
	FIGHT_GOVERNMENT(6, GovernmentFightZone.FACTORY),
	JOIN_FIGHT_OUTLAW(7, FightOutlawRule.CODEC),
	KILL_OUTLAW(8, OutlawKillObjective.FACTORY),
	KILL_TEAMMATE(9, TeamKillGameMode.FACTORY),
	PROPOSE_CITIZEN_EXCHANGE(10, CitizenExchangeProposal.FACTORY),
	PROPOSE_OUTLAW_EXCHANGE(11, ProposeOutlawExchangeEffect.FACTORY),
	REGISTER_CANDIDATE_EXCEPT_GOVERNOR(12, RegisterCandidateAction.FACTORY),
	VOTE_FOR_GOVERNOR(13, GovernorVote.FACTORY),
	WON_FIGHT_PROTECTOR(14, ProtectorWinCondition.FACTORY);

	public final int id;
	public final Factory<? extends BaseCondition2> factory;

	FilterCategory(final int id, final Factory<? extends BaseCondition2> factory) {
		this.id = id;
		this.factory = factory;
	}

	public int getId() {
		return this.id;
	}

	/** The parameters the laws of this kind take. */
	public ConditionValue getParameters() {
		return this.factory.getType();
	}

	/**
	 * The kind with this id, or null when none has it.
	 */
	public static FilterCategory fromId(final int id) {
		for (final FilterCategory category : values()) {
			if (category.id == id) {
				return category;
			}
		}
		return null;
	}
}

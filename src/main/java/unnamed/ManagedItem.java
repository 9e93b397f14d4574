package unnamed;

/**
 * A fight model: the rules of a fight's kind that say whether the player may join the fight on a
 * side (its answer, {@link #getTexture()}). The models of the fight kinds (StandardFight, PvpFight,
 * the duel's ByteTaggedBase) extend it; FightFactory picks one.
 * <p>
 * No file gives a kind's own rules: each takes the plainest one, that the side be one of the
 * fight's teams.
 */
class ManagedItem implements TextureSource
{
	protected final ClientFight fight;
	protected final ActiveManager joiner;
	protected final byte side;

	ManagedItem(final ClientFight fight, final ActiveManager joiner, final byte side)
	{
		this.fight = fight;
		this.joiner = joiner;
		this.side = side;
	}

	@Override
	public FightJoinResult getTexture()
	{
		// Valid sides are 0 to team count - 1: with 2 teams, sides 0 and 1 may be joined, and any
		// negative byte may not.
		if (this.side < 0 || this.side >= this.fight.getTeamConfiguration().getTeamCount())
		{
			return FightJoinResult.TARGET_CANT_BE_JOINED;
		}
		return FightJoinResult.OK;
	}
}

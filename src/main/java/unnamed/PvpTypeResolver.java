package unnamed;

/**
 * The kind of fight one entity starts against another (ActionResolver).
 * <p>
 * No file gives the rules: two fight sources fight a plain PvP fight; against a non-player
 * character it is a fight against monsters, and between other entities a duel.
 */
public final class PvpTypeResolver
{
	private PvpTypeResolver()
	{
	}

	public static FightType getPvpType(final TeamMember sender, final Player receiver)
	{
		// Neither argument is read: any sender against a player gets plain PvP.
		return FightType.PVP;
	}

	public static FightType getFightType(final TeamMember sender)
	{
		// Only a NonPlayerCharacter sender gives PVE; any other sender, null included, gives a
		// duel.
		return sender instanceof NonPlayerCharacter ? FightType.PVE : FightType.DUEL;
	}
}

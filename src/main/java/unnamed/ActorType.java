package unnamed;

/**
 * The kinds of character a criterion asks about, with their character type ids (the type a
 * character carries, {@link CharacterBase#getType}): a player character keeps the type it starts with,
 * 0 (no file sets another), a companion is type 5 (as the prospection buff and the non-player
 * characters test it); non-player characters are type 1.
 */
public enum ActorType
{
	/**
	 * Compared with CharacterBase#getType; non-player characters, type 1, have no constant here.
	 */
	COMPANION(5),
	PLAYER_CHARACTER(0);

	private final int id;

	ActorType(final int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return this.id;
	}
}

package unnamed;

/**
 * The phases of a fight, in their order: created, fighters placed, fighting, torn down.
 */
public enum FightPhase
{
	/**
	 * The ids equal the ordinals here, but getId and fromValue go by the field, so reordering the
	 * constants keeps the ids.
	 */
	CREATION((byte) 0),
	PLACEMENT((byte) 1),
	ACTION((byte) 2),
	DESTRUCTION((byte) 3);

	private final byte id;

	FightPhase(final byte id)
	{
		this.id = id;
	}

	public byte getId()
	{
		return this.id;
	}

	/**
	 * The phase with this id, null for an unknown id.
	 */
	public static FightPhase fromValue(final byte id)
	{
		// This is a linear scan of four constants, and values() builds a new array on every call.
		for (final FightPhase phase : values())
		{
			if (phase.id == id)
			{
				return phase;
			}
		}
		return null;
	}

	/**
	 * Before the fighting: created or placing the fighters.
	 */
	public boolean isPreparing()
	{
		return this == CREATION || this == PLACEMENT;
	}

	public boolean isRunning()
	{
		return this == ACTION;
	}
}

package unnamed;

/**
 * The phases of a fight, in their order: created, fighters placed, fighting, torn down.
 */
public enum ActionType4
{
	CREATION((byte) 0),
	PLACEMENT((byte) 1),
	ACTION((byte) 2),
	DESTRUCTION((byte) 3);

	private final byte id;

	ActionType4(final byte id)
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
	public static ActionType4 fromValue(final byte id)
	{
		for (final ActionType4 phase : values())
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

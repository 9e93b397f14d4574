package unnamed;

public enum InteractionTarget
{
	EU_SUBSCRIBER,
	UNKNOWN;

	public int getId()
	{
		// the rank of the constant in declaration order
		return this.ordinal();
	}

	/** The right of that id; UNKNOWN for an id no right has. */
	public static InteractionTarget forId(final int id)
	{
		// Linear search over a fresh values() copy; an id matching no constant gives UNKNOWN.
		for (final InteractionTarget target : values())
		{
			if (target.getId() == id)
			{
				return target;
			}
		}
		return UNKNOWN;
	}

	/** The icon a character of an account holding the right shows (chosen: 1 for EU_SUBSCRIBER; 0, none, for UNKNOWN). */
	public short getIconId()
	{
		return this == EU_SUBSCRIBER ? (short) 1 : (short) 0;
	}
}

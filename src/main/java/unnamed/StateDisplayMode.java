package unnamed;

/**
 * How a state shows on the characters in it. No file gives the modes: the data's byte is the
 * mode's place in this list, and a state with no known mode shows normally.
 */
public enum StateDisplayMode
{
	NORMAL,
	HIDDEN;

	public static StateDisplayMode fromId(final byte id)
	{
		final StateDisplayMode[] modes = values();
		// Example: byte 1 gives HIDDEN; 2 or -1 give NORMAL.
		return id >= 0 && id < modes.length ? modes[id] : NORMAL;
	}
}

package unnamed;

/**
 * Flags a character, a monster or the client can carry. A static switch also tells whether the
 * view is refreshed after a cancelled cast.
 */
public enum Status
{
	BOSS(1),
	BUSY(2),
	NOT_PRESENT_IN_TIMELINE(3),
	IS_ARCADE_NPC(4),
	CANT_UNLOAD_TUTORIAL_DIALOG(5);

	/**
	 * One value for the whole program, not one per constant.
	 */
	private static boolean refreshAfterCancel;

	private final byte key;

	Status(final int key)
	{
		// Keys must fit in a byte: a key above 127 turns negative through this cast.
		this.key = (byte) key;
	}

	public byte getKey()
	{
		return this.key;
	}

	public static void setState(final boolean refresh)
	{
		Status.refreshAfterCancel = refresh;
	}

	public static boolean getState()
	{
		return Status.refreshAfterCancel;
	}
}

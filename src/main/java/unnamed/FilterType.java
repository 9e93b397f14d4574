package unnamed;

/**
 * The kinds of dungeon filter, by id. No file names a kind; ALL, the default filter that keeps
 * every dungeon, is the one the model needs.
 */
public enum FilterType
{
	/**
	 * The id is a byte, so every kind's id must stay within -128 to 127.
	 */
	ALL((byte) 0);

	private final byte id;

	FilterType(final byte id)
	{
		this.id = id;
	}

	public byte getId()
	{
		return id;
	}
}

package unnamed;

/**
 * The kind of a character choice slot; its id is the slot's "type" as the character choice's
 * renderers test it (1: a slot of the account, with or without a character; 2: a slot to buy).
 */
public enum EntryType
{
	UNLOCKABLE_SLOT(2),
	CHARACTER_SLOT(1),
	/**
	 * Shares id 1 with CHARACTER_SLOT, so a renderer cannot tell the two apart by id.
	 */
	FREE_SLOT(1);

	private final int id;

	EntryType(final int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return this.id;
	}
}

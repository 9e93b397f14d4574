package unnamed;

public enum SubtypeFR2
{
	NONE;

	/**
	 * The icon type's id, as the icon urls are numbered. No file gives the numbers; this is the
	 * constant's place in the list.
	 */
	public int getId()
	{
		return this.ordinal();
	}
}

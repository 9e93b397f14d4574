package unnamed;

public enum SubtypeFR2
{
	/**
	 * The only constant, so fromStyle always yields NONE and getId always yields 0.
	 */
	NONE;

	/** The icon type a choice's style names: the style itself when it is one, else NONE. */
	public static SubtypeFR2 fromStyle(final Object style)
	{
		return style instanceof SubtypeFR2 ? (SubtypeFR2) style : NONE;
	}

	/**
	 * The icon type's id, as the icon urls are numbered. No file gives the numbers; this is the
	 * constant's place in the list.
	 */
	public int getId()
	{
		return this.ordinal();
	}
}

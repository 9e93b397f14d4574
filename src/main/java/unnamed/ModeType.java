package unnamed;

/**
 * The modes a ModeProvider shows, each with its icon. No file of the project names one, so there
 * are none.
 */
public enum ModeType
{
	/**
	 * The lone semicolon ends an empty constant list, so values() is empty.
	 */
	;

	public final int iconId;

	ModeType(final int iconId)
	{
		this.iconId = iconId;
	}
}

package unnamed;

/**
 * Argument lists shared by the criterion functions.
 */
public final class ArgTypeSequences
{
	/**
	 * The function takes no argument.
	 */
	public static final ArgType[] DEFAULT = new ArgType[0];

	/**
	 * Holds constants only; never instantiated.
	 */
	private ArgTypeSequences()
	{
	}
}

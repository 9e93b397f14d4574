package unnamed;

/**
 * Argument lists shared by the criterion functions.
 */
public final class ArgSignatures
{
	/**
	 * No argument.
	 */
	public static final ArgType[] EMPTY = new ArgType[0];

	/**
	 * Holds constants only; never instantiated.
	 */
	private ArgSignatures()
	{
	}
}

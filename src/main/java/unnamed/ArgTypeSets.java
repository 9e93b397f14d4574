package unnamed;

/**
 * Argument lists shared by the criterion functions.
 */
public final class ArgTypeSets
{
	/**
	 * No argument.
	 */
	public static final ArgType[] NO_PARAMS = new ArgType[0];

	/**
	 * One string argument.
	 */
	public static final ArgType[] STRING_PARAMS = new ArgType[] { ArgType.STRING };

	/**
	 * Holds constants only; never instantiated.
	 */
	private ArgTypeSets()
	{
	}
}

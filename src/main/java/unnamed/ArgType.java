package unnamed;

/**
 * The kinds of argument a criterion or a formula function accepts, in the order it declares
 * them.
 */
public enum ArgType
{
	BOOLEAN,
	NUMBER,
	NUMBERLIST,
	POSITION,
	STRING;

	/** The signature of a function that takes no argument. */
	public static final ArgType[] DEFAULT_SIGNATURE = new ArgType[0];

	/**
	 * The same array object as DEFAULT_SIGNATURE, under a second name.
	 */
	public static final ArgType[] DEFAULT_PARAMS = DEFAULT_SIGNATURE;
}

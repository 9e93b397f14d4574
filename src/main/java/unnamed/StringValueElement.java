package unnamed;

/**
 * A string argument of a criterion (ParamValue), as the functions read it.
 */
public interface StringValueElement
{
	/**
	 * The argument's string, as the functions that take it read it.
	 */
	String getValue();
}

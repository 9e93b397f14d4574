package unnamed;

/**
 * A string argument of a criterion or a formula.
 */
public interface StringLiteral
{
	/**
	 * The string as it is given to the criterion or formula.
	 */
	String getValue();
}

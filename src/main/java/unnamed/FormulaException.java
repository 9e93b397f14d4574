package unnamed;

/**
 * Thrown when a criterion or a formula cannot be evaluated: a missing target, fight or context,
 * or an argument of the wrong kind.
 */
public class FormulaException extends RuntimeException
{
	/**
	 * Unchecked, so evaluation code can throw it without declaring it.
	 */
	public FormulaException()
	{
		super();
	}

	public FormulaException(final String message)
	{
		super(message);
	}

	public FormulaException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}

package unnamed;

/**
 * Thrown when an operator of a criterion formula is given operands it cannot work on.
 */
public class OperationException extends RuntimeException
{
	/**
	 * Without a message; getMessage then returns null.
	 */
	public OperationException()
	{
		super();
	}

	public OperationException(final String message)
	{
		super(message);
	}
}

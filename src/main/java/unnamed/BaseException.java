package unnamed;

/**
 * The base of the application's own exceptions.
 */
public class BaseException extends RuntimeException
{
	/**
	 * Unchecked, since it extends RuntimeException, so callers need not declare it.
	 */
	public BaseException()
	{
		super();
	}

	public BaseException(final String message)
	{
		super(message);
	}

	public BaseException(final String message, final Throwable cause)
	{
		super(message, cause);
	}

	public BaseException(final Throwable cause)
	{
		super(cause);
	}
}

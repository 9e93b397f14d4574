package unnamed;

/**
 * A parameter of a filtered message style: the value the messages are filtered on.
 */
public class FilterParameter extends Parameter
{
	/**
	 * The description goes to Parameter unchanged; this class adds no state of its own.
	 */
	public FilterParameter(final String description)
	{
		super(description);
	}
}

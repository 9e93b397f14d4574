package unnamed;

/**
 * The styles a message accepts, one for each count of parameters.
 */
public class StandardStyle extends ParamsDescriptor
{
	public StandardStyle(final StyleKey... styles)
	{
		super(styles);
	}

	@Override
	public boolean acceptsCount(final int count)
	{
		// A count is accepted only when a style list exists for it.
		return this.getList(count) != null;
	}
}

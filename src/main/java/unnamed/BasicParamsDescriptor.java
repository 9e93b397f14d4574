package unnamed;

/**
 * The parameter lists a message or an effect accepts, one for each count of parameters.
 */
public class BasicParamsDescriptor extends ParamsDescriptor
{
	public BasicParamsDescriptor(final ParameterList... lists)
	{
		super(lists);
	}

	@Override
	public boolean acceptsCount(final int count)
	{
		// A count is accepted exactly when getList has a list for it.
		return this.getList(count) != null;
	}
}

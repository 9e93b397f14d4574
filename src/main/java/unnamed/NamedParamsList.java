package unnamed;

/**
 * A named list of plain parameters.
 */
public class NamedParamsList extends StyleKey
{
	public NamedParamsList(final String name, final ParameterGroup... parameters)
	{
		// The parameters reach StyleKey in the order given.
		super(name, parameters);
	}
}

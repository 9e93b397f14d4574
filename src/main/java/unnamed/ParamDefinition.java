package unnamed;

/**
 * A named list of plain parameters; it can also stand as one parameter of another list.
 */
public class ParamDefinition extends StyleKey implements ParameterGroup
{
	public ParamDefinition(final String name, final ParameterGroup... parameters)
	{
		// The name and parameters go to StyleKey unchanged.
		super(name, parameters);
	}
}

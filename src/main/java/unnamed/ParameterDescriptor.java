package unnamed;

/**
 * A parameter of a message style: its description.
 */
public class ParameterDescriptor extends Parameter
{
	public ParameterDescriptor(final String description)
	{
		// The description is kept as the parameter's name, with type VALUE.
		super(description);
	}

	public ParameterDescriptor(final String description, final ParameterType type)
	{
		super(description, type);
	}
}

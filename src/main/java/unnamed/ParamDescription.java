package unnamed;

/**
 * A parameter described by its text.
 */
public class ParamDescription extends ParameterDescriptor
{
	public ParamDescription(final String description)
	{
		super(description);
	}
}

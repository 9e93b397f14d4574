package unnamed;

/**
 * A parameter described by its text.
 */
public class Description extends ParameterDescriptor
{
	public Description(final String description)
	{
		// Only hands the text to ParameterDescriptor; this class adds no behaviour.
		super(description);
	}
}

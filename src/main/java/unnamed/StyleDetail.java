package unnamed;

/**
 * A parameter of a message style, described by its text.
 */
public class StyleDetail extends ParameterDescriptor
{
	public StyleDetail(final String description)
	{
		// The description is all a style parameter carries.
		super(description);
	}
}

package unnamed;

/**
 * A parameter of a message style, described by its text.
 */
public class StyleValue extends ParameterDescriptor
{
	public StyleValue(final String description)
	{
		// Only the description text is stored; no other field.
		super(description);
	}
}

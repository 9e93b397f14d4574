package unnamed;

/**
 * A parameter described by its text.
 */
public class ParamDescription extends ParameterDescriptor
{
	/** At which level the parameter is given; null when not said. */
	private final ParamLevel level;

	public ParamDescription(final String description)
	{
		// The one-argument form leaves the level null, meaning it is not said.
		this(description, null);
	}

	public ParamDescription(final String description, final ParamLevel level)
	{
		super(description);
		this.level = level;
	}

	public ParamLevel getLevel()
	{
		return this.level;
	}
}

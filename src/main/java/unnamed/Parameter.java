package unnamed;

/**
 * A named parameter of an effect or a message, as shown to whoever writes their data.
 */
public class Parameter implements ParameterGroup
{
	private final String name;
	private final ParameterType type;

	public Parameter(final String name)
	{
		// Without a given type, a parameter is a plain VALUE.
		this(name, ParameterType.VALUE);
	}

	public Parameter(final String name, final ParameterType type)
	{
		this.name = name;
		this.type = type;
	}

	public ParameterType getType()
	{
		return this.type;
	}

	public String getName()
	{
		return this.name;
	}

	@Override
	public String toString()
	{
		// Gives the name alone, without the type.
		return this.name;
	}
}

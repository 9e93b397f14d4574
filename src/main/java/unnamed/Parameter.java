package unnamed;

/**
 * A named parameter of an effect or a message, as shown to whoever writes their data.
 */
public class Parameter implements ParameterGroup
{
	private final String name;

	public Parameter(final String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}

	@Override
	public String toString()
	{
		return this.name;
	}
}

package unnamed;

/**
 * A named list of plain parameters a message accepts.
 */
public class ParamsSignature extends StyleKey
{
	public ParamsSignature(final String name, final ParameterGroup... parameters)
	{
		// The name and parameters go to StyleKey unchanged.
		super(name, parameters);
	}
}

package unnamed;

/**
 * A named list of parameters, given in base and increment pairs.
 */
public class SkinName extends BaseIncrementVariants
{
	public SkinName(final String name, final ParameterGroup... parameters)
	{
		// The parameters pass unchanged to BaseIncrementVariants; this class adds nothing.
		super(name, parameters);
	}
}

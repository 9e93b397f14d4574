package unnamed;

/**
 * A named parameter of an effect that holds a decimal number (a ratio, for instance).
 */
public class NamedFloatParam extends ParamSpec
{
	public NamedFloatParam(final String name, final ParamKind kind)
	{
		// Nothing is added here; this class alone marks the parameter as decimal.
		super(name, kind);
	}
}

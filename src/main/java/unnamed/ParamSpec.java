package unnamed;

/**
 * A named parameter of an effect, of a given kind: a value, or a setting of the effect.
 */
public class ParamSpec extends Parameter
{
	private final ParamKind kind;

	public ParamSpec(final String name, final ParamKind kind)
	{
		// Parameter gets the name and keeps type VALUE, with the kind held separately.
		super(name);
		this.kind = kind;
	}

	public ParamKind getKind()
	{
		return this.kind;
	}
}

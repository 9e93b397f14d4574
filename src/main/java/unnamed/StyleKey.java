package unnamed;

/**
 * One style a message can be written in ("standard", "filtered"...), with its parameters.
 */
public class StyleKey extends ParameterGroupSet
{
	public StyleKey(final String name, final ParameterGroup... parameters)
	{
		super(name, parameters);
	}

	@Override
	public Parameter[] expandBaseAndIncrement()
	{
		// A flat copy of the parameters in order; nothing is expanded beyond them.
		final Parameter[] expanded = new Parameter[this.getParameterCount()];
		for (int i = 0; i < expanded.length; i++)
			expanded[i] = this.getParameter(i);
		return expanded;
	}
}

package unnamed;

/**
 * A named list of parameters: one way an effect or a message can be written.
 */
public abstract class ParameterGroupSet implements ParameterList, ParamSignature
{
	private final String name;
	private final ParameterGroup[] parameters;

	protected ParameterGroupSet(final String name, final ParameterGroup... parameters)
	{
		this.name = name;
		// A null array gives an empty list. Otherwise the array is cloned, so the caller's later
		// changes are not seen.
		this.parameters = parameters == null ? new ParameterGroup[0] : parameters.clone();
	}

	protected ParameterGroupSet(final ParameterGroup... parameters)
	{
		this(null, parameters);
	}

	public String getName()
	{
		return this.name;
	}

	@Override
	public Integer getParameterCount()
	{
		return this.parameters.length;
	}

	/**
	 * The parameter at the index, or null when it is not a named parameter.
	 */
	public Parameter getParameter(final int index)
	{
		final ParameterGroup parameter = this.parameters[index];
		// A nested group at the index gives null rather than throwing. An index out of range still
		// throws.
		return parameter instanceof Parameter ? (Parameter) parameter : null;
	}

	/**
	 * The parameters as they are stored: each given one, or for effects whose values grow with
	 * the level, a base and an increment for each.
	 */
	public abstract Parameter[] expandBaseAndIncrement();
}

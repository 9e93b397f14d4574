package unnamed;

/**
 * A named list of parameters, read by index; subclasses say how the list is copied.
 */
public abstract class ParamArray implements ParameterList {
	private final String name;
	private final Parameter[] parameters;

	protected ParamArray(final String name, final Parameter... parameters) {
		this.name = name;
		// A null array gives an empty list. Otherwise the array is cloned, so later changes by the
		// caller are not seen.
		this.parameters = parameters == null ? new Parameter[0] : parameters.clone();
	}

	protected ParamArray(final Parameter... parameters) {
		this(null, parameters);
	}

	public String getName() {
		return this.name;
	}

	public int count() {
		return this.parameters.length;
	}

	public Parameter get(final int index) {
		// An index out of range throws ArrayIndexOutOfBoundsException.
		return this.parameters[index];
	}

	@Override
	public Integer getParameterCount() {
		return this.parameters.length;
	}

	public abstract Parameter[] copyParameters();
}

package unnamed;

/**
 * What a delegate method of a command gets for one of its arguments (MethodParameterBinder): the
 * context the command runs in and the named argument the context holds (null when it holds none).
 */
public class Argument {
	private final CommandContext context;
	/**
	 * Null when the context holds no argument of that name.
	 */
	private final Object value;

	public Argument(final CommandContext context, final Object value) {
		// The command's context, handed on with the argument.
		this.context = context;
		this.value = value;
	}

	public CommandContext getContext() {
		return this.context;
	}

	public Object getValue() {
		return this.value;
	}
}

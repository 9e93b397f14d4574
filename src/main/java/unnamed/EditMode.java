package unnamed;

public enum EditMode
{
	/**
	 * The only mode; the Monster constructor keeps it as the context's rules.
	 */
	DEFAULT;
}

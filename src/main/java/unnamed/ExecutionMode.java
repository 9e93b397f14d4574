package unnamed;

public enum ExecutionMode
{
	/**
	 * The only mode declared.
	 */
	CLASSIC;
}

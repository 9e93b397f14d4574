package unnamed;

public interface IntFilter2
{
	/**
	 * Answers true for a value that passes, false otherwise.
	 */
	boolean accepts(int value);
}

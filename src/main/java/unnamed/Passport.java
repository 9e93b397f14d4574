package unnamed;

/**
 * A character's passport, which is active or not (inactive until told otherwise).
 */
public class Passport
{
	/**
	 * Starts false, and this class has no method that sets it.
	 */
	private boolean active;

	public boolean isActive()
	{
		return this.active;
	}
}

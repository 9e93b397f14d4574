package unnamed;

/**
 * The fighter the handlers of a fight action work for (ConditionalHandler, BoundEntityPosition):
 * they read it from here.
 */
public class FighterContext
{
	/**
	 * Fixed for the context's life; handlers all read the same fighter.
	 */
	public final Action fighter;

	public FighterContext(final Action fighter)
	{
		this.fighter = fighter;
	}
}

package unnamed;

/**
 * An action a monster offers because its breed does.
 */
public class BreedAction extends ContextMenuAction
{
	private final BreedActionData data;

	public BreedAction(final BreedActionData data)
	{
		this.data = data;
	}

	public BreedActionData getData()
	{
		return this.data;
	}

	/** A kind of the action registry it is none of. */
	@Override
	public ActionRegistry getType()
	{
		// Callers get null here and must handle it.
		return null;
	}

	/**
	 * No file says what doing the breed action asks for: it is offered but never available, so a radial
	 * menu does not show it.
	 */
	@Override
	public boolean isAvailable()
	{
		return false;
	}

	/** Never available: running it only says so in the log. */
	@Override
	public void run()
	{
		// Logs a warning with the data's order; nothing else happens.
		org.apache.log4j.Logger.getLogger(getClass()).warn("Action de monstre indisponible (ordre " + this.data.getOrder() + ")");
	}

	@Override
	public ContextMenuAction copy()
	{
		// The copy shares the same data object.
		return new BreedAction(this.data);
	}
}

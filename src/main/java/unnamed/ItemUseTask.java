package unnamed;

/**
 * The use of an item in a fight, as the server reported it (message 8108): run, it hands the
 * report to the fight's listeners, at once or, when deferred, with the fight's next events.
 */
public class ItemUseTask
{
	private final ClientFight fight;
	private final Message8108 message;
	private final boolean deferred;

	public ItemUseTask(final ClientFight fight, final Message8108 message, final boolean deferred)
	{
		this.fight = fight;
		this.message = message;
		this.deferred = deferred;
	}

	public void execute()
	{
		// When deferred, the report goes in order with the fight's queued events instead of being
		// dispatched at once.
		if (this.deferred)
		{
			NetworkService.getInstance().postEvent(this.fight, this.message);
		}
		else
		{
			NetworkService.getInstance().dispatch(this.fight, this.message);
		}
	}
}

package unnamed;

/**
 * An action a monster offers for one of its breed's records.
 */
public class RecordAction extends ContextMenuAction
{
	private final AbstractRecord record;

	public RecordAction(final AbstractRecord record)
	{
		this.record = record;
	}

	public AbstractRecord getRecord()
	{
		return this.record;
	}

	/** A kind of the action registry it is none of. */
	@Override
	public ActionRegistry getType()
	{
		// This action belongs to no registry kind, so callers must accept a null type.
		return null;
	}

	/**
	 * No file says what doing the record asks for: it is offered but never available, so a radial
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
		org.apache.log4j.Logger.getLogger(getClass()).warn("Action de monstre indisponible (record " + this.record.getId() + ")");
	}

	@Override
	public ContextMenuAction copy()
	{
		// The copy shares the same record object; only the action around it is new.
		return new RecordAction(this.record);
	}
}

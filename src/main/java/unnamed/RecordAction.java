package unnamed;

/**
 * An action a monster offers for one of its breed's records.
 */
public class RecordAction implements ActionEntry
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
}

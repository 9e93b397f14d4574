package unnamed;

/**
 * One step of a request's history (RequestTask keeps the last four): when it happened and the
 * progress reached then.
 */
public class HistoryEntry
{
	private final long time;
	private final long progress;

	/**
	 * Time and progress are fixed here and never change.
	 */
	public HistoryEntry(final long time, final long progress)
	{
		this.time = time;
		this.progress = progress;
	}

	public long getTime()
	{
		return time;
	}

	public long getProgress()
	{
		return progress;
	}
}

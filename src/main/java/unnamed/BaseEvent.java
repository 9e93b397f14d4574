package unnamed;

/**
 * An event of a schedule: the time it falls on and the id of its type (CancellableEvent adds
 * whether it is cancelled). The interface reads it by field name; the names of the two base
 * fields, {@link #TIMESTAMP_KEY} and {@link #EVENT_TYPE_KEY}, are GUESSED (no file names them).
 */
public class BaseEvent implements FieldProvider
{
	public static final String TIMESTAMP_KEY = "timestamp";
	public static final String EVENT_TYPE_KEY = "eventType";
	/**
	 * getFields returns this shared array itself, so callers must not change it.
	 */
	private static final String[] FIELDS = { TIMESTAMP_KEY, EVENT_TYPE_KEY };

	private final int timestamp;
	private final short eventTypeId;

	public BaseEvent(final int timestamp, final short eventTypeId)
	{
		this.timestamp = timestamp;
		this.eventTypeId = eventTypeId;
	}

	@Override
	public String[] getFields()
	{
		return FIELDS;
	}

	/** The time or the type id of the event; null for a name the event does not have. */
	@Override
	public Object getFieldValue(final String name)
	{
		// The constant comes first, so a null name gives null instead of throwing.
		if (TIMESTAMP_KEY.equals(name))
		{
			// The time comes back as an Integer and the type id as a Short.
			return this.timestamp;
		}
		if (EVENT_TYPE_KEY.equals(name))
		{
			return this.eventTypeId;
		}
		return null;
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + "{time=" + this.timestamp + ", type=" + this.eventTypeId + '}';
	}
}

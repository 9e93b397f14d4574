package unnamed;

/**
 * A challenge shown in a list (arcade run, challenge category): its id, name and description come
 * from its table entry, its score is the entry's value.
 */
public class ChallengeEntry extends BaseDataProvider implements ArcadeChallenge
{
	public static final String NAME = "name";
	public static final String DESCRIPTION = "description";
	public static final String SCORE = "score";
	/**
	 * Both getFields and every change notice use this array itself, in this order.
	 */
	public static final String[] FIELDS = { NAME, DESCRIPTION, SCORE };

	private final LocalizedEntry entry;

	public ChallengeEntry(final LocalizedEntry entry)
	{
		this.entry = entry;
	}

	public int getId()
	{
		return this.entry.getId();
	}

	@Override
	public String[] getFields()
	{
		return FIELDS;
	}

	@Override
	public Object getFieldValue(final String fieldName)
	{
		// Names are compared with equals, so a null fieldName throws; an unknown name gives null.
		if (fieldName.equals(NAME))
		{
			return this.entry.getName();
		}
		if (fieldName.equals(DESCRIPTION))
		{
			return this.entry.getDescription();
		}
		if (fieldName.equals(SCORE))
		{
			return this.entry.getValue();
		}
		return null;
	}

	/**
	 * Tells the listeners that every field may have changed.
	 */
	public void refresh()
	{
		// Fires all three names at once, so listeners reread every field.
		PropertyBus.getInstance().firePropertyChanged(this, FIELDS);
	}

	/**
	 * An entry read from its table keeps no progress of its own: resetting shows its fields again.
	 */
	public void reset()
	{
		this.refresh();
	}
}

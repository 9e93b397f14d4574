package unnamed;

/**
 * The fields of a krosmoz figure for the interface: its id and its name (the "krosmoz.figure.name"
 * text of its id).
 */
public class ItemFieldProvider extends BaseDataProvider
{
	public static final String ID = "id";
	public static final String NAME = "name";
	private static final String[] FIELDS = { ID, NAME };

	private final int id;

	public ItemFieldProvider(final int id)
	{
		this.id = id;
	}

	@Override
	public String[] getFields()
	{
		// This is the shared array, so callers must not change it.
		return FIELDS;
	}

	@Override
	public Object getFieldValue(final String fieldName)
	{
		if (ID.equals(fieldName))
		{
			return this.id;
		}
		if (NAME.equals(fieldName))
		{
			return LocalizationManager.getInstance().getString("krosmoz.figure.name", this.id);
		}
		// Any other field name gives null, and so does a null name.
		return null;
	}
}

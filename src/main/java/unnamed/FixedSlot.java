package unnamed;

/**
 * A character slot the account owns: it holds a character, or is free.
 */
public class FixedSlot extends TypedEntry
{
	public static final String CHARACTER_FIELD = "character";
	public static final String[] FIELDS = { TYPE_FIELD, CHARACTER_FIELD };
	private final Action character;

	public FixedSlot(final Action character)
	{
		// A null character makes a free slot. character is final, so the slot's type never changes
		// afterwards.
		super(character != null ? EntryType.CHARACTER_SLOT : EntryType.FREE_SLOT);
		this.character = character;
	}

	public Action getCharacter()
	{
		return this.character;
	}

	@Override
	public String[] getFields()
	{
		return FIELDS;
	}

	@Override
	public Object getFieldValue(final String fieldName)
	{
		if (CHARACTER_FIELD.equals(fieldName))
		{
			return this.character;
		}
		// Other names, TYPE_FIELD among them, are answered by TypedEntry.
		return super.getFieldValue(fieldName);
	}
}

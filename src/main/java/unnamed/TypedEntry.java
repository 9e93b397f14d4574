package unnamed;

/**
 * An entry of a list that knows its type; its fields are read by name.
 */
public abstract class TypedEntry implements FieldProvider
{
    public static final String TYPE_FIELD = "type";
    /**
     * The same array is returned by every getFields call, so writing into it changes the field
     * list of every entry.
     */
    public static final String[] FIELDS = { TYPE_FIELD };

    private final EntryType type;

    protected TypedEntry(final EntryType type)
    {
        this.type = type;
    }

    public EntryType getType()
    {
        return this.type;
    }

    @Override
    public String[] getFields()
    {
        return FIELDS;
    }

    /**
     * The type's id for TYPE_FIELD (the number the list's renderers test), null for any other name.
     */
    @Override
    public Object getFieldValue(final String fieldName)
    {
        if (TYPE_FIELD.equals(fieldName))
        {
            // The id is boxed. The constructor accepts a null type, which would throw here.
            return this.type.getId();
        }
        return null;
    }
}

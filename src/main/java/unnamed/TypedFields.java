/*
 * Base data provider that exposes one field, type, whose value is the code of the slot type given
 * to the constructor. Any other name yields null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public abstract class TypedFields extends BaseDataProvider
{
    private SlotType typeSource;
    
    public static final String TYPE = "type";
    public static final String[] FIELDS = {TYPE};
    
    protected TypedFields(SlotType type)
    {
        super();
        this.typeSource = type;
    }
    
    @Override
    public String[] getFields()
    {
        // Returns the shared static array, so every instance reports the same field list.
        return FIELDS;
    }
    
    @Override
    @Nullable
    public Object getFieldValue(String name)
    {
        if (name.equals(TYPE))
        {
            return typeSource.getCode();
        }
        return null;
    }
}

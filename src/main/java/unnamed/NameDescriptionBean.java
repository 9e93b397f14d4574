/*
 * Exposes a name and a description as two named fields: getFields returns the keys, and
 * getFieldValue maps each key to its value.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class NameDescriptionBean extends BaseDataProvider
{
    public static final String NAME = "name";
    public static final String DESCRIPTION_KEY = "description";
    public static final String[] FIELDS = {NAME, DESCRIPTION_KEY};
    private final String m_name;
    private final String description;

    public NameDescriptionBean(String name, String description)
    {
        m_name = name;
        this.description = description;
    }

    @Override
    public String[] getFields()
    {
        return FIELDS;
    }

    @Override
    @Nullable
    public Object getFieldValue(String field)
    {
        // Matching is exact and case-sensitive; a null field throws, and any other key gives null.
        if (field.equals(NAME))
        {
            return m_name;
        }
        if (field.equals(DESCRIPTION_KEY))
        {
            return description;
        }
        return null;
    }
}

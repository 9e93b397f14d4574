/*
 * Quest data exposed through three named fields: name, rewards and description. Rewards are
 * resolved by id to ReferenceItem objects from the EntityRegistry when the object is constructed.
 */
package unnamed;

import java.util.ArrayList;

public class QuestInfo extends BaseDataProvider
{
    public static final String NAME_KEY = "name";
    public static final String REWARDS_KEY = "rewards";
    public static final String DESCRIPTION_KEY = "description";

    public static final String[] FIELDS = {NAME_KEY, REWARDS_KEY, DESCRIPTION_KEY};

    private final String m_name;
    private final String description;
    private final ArrayList<ReferenceItem> rewards = new ArrayList<ReferenceItem>();

    public QuestInfo(String n, String pDescription, int[] pRewards)
    {
        m_name = n;
        description = pDescription;
        // Ids are looked up in order, and each result is cast to ReferenceItem, which throws
        // ClassCastException for any other type.
        for (int ref : pRewards)
            rewards.add((ReferenceItem) EntityRegistry.getInstance().getById(ref));
    }

    @Override
    public String[] getFields()
    {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(String p_fieldName)
    {
        if (p_fieldName.equals(NAME_KEY))
        {
            return m_name;
        }
        else if (p_fieldName.equals(REWARDS_KEY))
        {
            // An empty reward list is reported as null, the same as an unknown field name.
            return (rewards.size() > 0) ? rewards : null;
        }
        else if (p_fieldName.equals(DESCRIPTION_KEY))
        {
            return description;
        }
        return null;
    }
}

/*
 * Data provider that exposes the quest tied to one almanac entry id. The QUEST field is looked up
 * from DataRegistry and QuestRegistry on every request rather than cached. It yields null when the
 * almanac entry is a null object or when any other field name is asked for.
 */
package unnamed;

public class TypeEntry extends BaseDataProvider
{
    public static final String QUEST = "quest";
    
    private final int almanacEntryId;
    
    public TypeEntry(int almanacEntryId)
    {
        super();
        this.almanacEntryId = almanacEntryId;
    }
    
    @Override
    public String[] getFields()
    {
        return null;
    }
    
    @Override
    public Object getFieldValue(String fieldName)
    {
        if (fieldName.equals(QUEST))
        {
            AlmanachDay almanacEntry = DataRegistry.INSTANCE.getById(almanacEntryId);
            return almanacEntry.isNull() ? null : QuestRegistry.INSTANCE.getQuest(almanacEntry.getQuestId());
        }
        
        return null;
    }
    

    
    @Override
    public String toString()
    {
        // For id 12 this produces AlmanachEntryView{m_id=12}.
        StringBuilder output = new StringBuilder();
        output.append("AlmanachEntryView").append("{");
        output.append("m_id=");
        output.append(almanacEntryId);
        output.append("}");
        return output.toString();
    }
}

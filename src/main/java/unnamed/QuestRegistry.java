package unnamed;

/**
 * The quests known to the client, by quest id (the almanach entries name theirs).
 */
public final class QuestRegistry
{
    /**
     * One registry for the whole client; the private constructor keeps INSTANCE the only one.
     */
    public static final QuestRegistry INSTANCE = new QuestRegistry();

    private final IntMap<QuestInfo> quests = new IntMap<QuestInfo>();

    private QuestRegistry()
    {
    }

    public void register(final int questId, final QuestInfo quest)
    {
        this.quests.put(questId, quest);
    }

    /**
     * Null when no quest of that id is known.
     */
    public QuestInfo getQuest(final int questId)
    {
        return this.quests.get(questId);
    }
}

package unnamed;

/**
 * A quest of the quest list, by its id: the quest that the quest activation dialog, once shown,
 * activates (QuestDialogListener), and whose listeners give that dialog its priority
 * (QuestDialogPriority).
 */
public class QuestEntry {
    /**
     * Fixed at construction, so the entry stands for that one quest.
     */
    final int questId;

    public QuestEntry(final int questId) {
        this.questId = questId;
    }

    public int getQuestId() {
        return this.questId;
    }
}

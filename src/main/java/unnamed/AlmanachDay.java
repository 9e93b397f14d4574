package unnamed;

/**
 * An almanach entry: the content of one day of the calendar, with the quest it offers.
 * DEFAULT stands for a day without entry.
 */
public class AlmanachDay {
    /**
     * DEFAULT has id 0 and questId -1.
     */
    public static final AlmanachDay DEFAULT = new AlmanachDay(0, -1);

    private final int id;
    private final int questId;

    public AlmanachDay(final int id, final int questId) {
        this.id = id;
        this.questId = questId;
    }

    public int getId() {
        return this.id;
    }

    public int getQuestId() {
        return this.questId;
    }

    /**
     * Whether this is the entry of a day without one.
     */
    public boolean isNull() {
        // This is an identity test. A new AlmanachDay(0, -1) is not DEFAULT.
        return this == DEFAULT;
    }

    @Override
    public String toString() {
        return "AlmanachEntry{id=" + this.id + ", questId=" + this.questId + '}';
    }
}

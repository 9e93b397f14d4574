package unnamed;

/**
 * A goal of an achievement: it is reached when the counters it reads add up to its target value.
 */
public class ItemSet {

    private final int id;
    private final Request achievement;
    private final ItemSetEntry[] entries;
    private final String name;
    private final String description;
    private final boolean hidden;
    private final boolean reinitializeOnDeath;
    private final short stepId;
    private final short stepCount;
    private final short targetValue;
    private final short criterionId;
    /**
     * The only mutable field; isComplete returns it as set, whatever the counters hold.
     */
    private boolean complete;

    public ItemSet(final int id, final Request achievement, final ItemSetEntry[] entries, final String name, final String description, final boolean hidden, final boolean reinitializeOnDeath, final short stepId, final short stepCount, final short targetValue, final short criterionId) {
        this.id = id;
        this.achievement = achievement;
        this.entries = entries;
        this.name = name;
        this.description = description;
        this.hidden = hidden;
        this.reinitializeOnDeath = reinitializeOnDeath;
        this.stepId = stepId;
        this.stepCount = stepCount;
        this.targetValue = targetValue;
        this.criterionId = criterionId;
    }

    /**
     * A copy of the goal for another copy of its achievement, reading the given counters; the
     * reached state is copied too.
     */
    public ItemSet(final ItemSet other, final Request achievement, final ItemSetEntry[] entries) {
        // The copy keeps the other goal's name, texts and numbers, and takes the new achievement
        // and counters.
        this(other.id, achievement, entries, other.name, other.description, other.hidden, other.reinitializeOnDeath, other.stepId, other.stepCount, other.targetValue, other.criterionId);
        // Set after this(...), because the main constructor leaves the goal unreached.
        this.complete = other.complete;
    }

    public int getId() {
        return this.id;
    }

    public Request getAchievement() {
        return this.achievement;
    }

    /**
     * The counters the goal reads, or {@code null} for a goal without any.
     */
    public ItemSetEntry[] getEntries() {
        return this.entries;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public boolean isReinitializeOnDeath() {
        return this.reinitializeOnDeath;
    }

    public short getStepId() {
        return this.stepId;
    }

    public short getStepCount() {
        return this.stepCount;
    }

    public short getTargetValue() {
        return this.targetValue;
    }

    public short getCriterionId() {
        return this.criterionId;
    }

    /**
     * The sum of the counters the goal reads.
     */
    public long getProgress() {
        // Summed as a long, and null entries are skipped.
        long sum = 0L;
        if (this.entries != null) {
            for (final ItemSetEntry entry : this.entries) {
                if (entry != null) {
                    sum += entry.getValue();
                }
            }
        }
        return sum;
    }

    /**
     * Whether the counters have reached the target value; a goal without counters is reached
     * only when marked so.
     */
    public boolean isReached() {
        // Without counters, only setComplete decides; with counters, the flag is ignored.
        if (this.entries == null || this.entries.length == 0) {
            return this.complete;
        }
        // E.g. counters 3 and 4 reach a target of 7 but not a target of 8.
        return this.getProgress() >= this.targetValue;
    }

    public boolean isComplete() {
        return this.complete;
    }

    public void setComplete(final boolean complete) {
        this.complete = complete;
    }
}

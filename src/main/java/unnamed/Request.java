package unnamed;

import java.util.ArrayList;

/**
 * An achievement: what the book shows of it, the goals that unlock it and the rewards it gives.
 * It is complete once all its goals are reached.
 */
public class Request {

    private int id;
    private AchievementCategory category;
    private boolean group;
    private boolean hidden;
    private String name;
    private String description;
    private CastCriteria criterion;
    private int points;
    private long iconUID;
    private boolean reinitializeOnDeath;
    private boolean ordered;
    private boolean showPercentage;
    private int difficulty;
    private int limitCount;
    private boolean shareBetweenPlayers;
    private int limitBonusRatio;
    private ConstructionTimeId limitBonusId;
    private LimitResetType limitResetType;
    private boolean save;
    private int completionPoints;
    private boolean active;
    private boolean complete;
    /**
     * Goals and rewards start empty and are filled through addGoal and addReward.
     */
    private final ArrayList<ItemSet> goals = new ArrayList<>();
    private final ArrayList<ResultEntry> rewards = new ArrayList<>();

    public Request() {
        // Only the reset type gets a default. Every other field stays zero, false or null.
        this.limitResetType = LimitResetType.NONE;
    }

    public Request(final int id, final AchievementCategory category, final boolean group, final boolean hidden, final String name, final String description, final CastCriteria criterion, final int points, final long iconUID, final boolean reinitializeOnDeath, final boolean ordered, final boolean showPercentage, final int difficulty, final int limitCount, final boolean shareBetweenPlayers, final int limitBonusRatio, final ConstructionTimeId limitBonusId, final LimitResetType limitResetType, final boolean save, final int completionPoints) {
        this.id = id;
        this.category = category;
        this.group = group;
        this.hidden = hidden;
        this.name = name;
        this.description = description;
        this.criterion = criterion;
        this.points = points;
        this.iconUID = iconUID;
        this.reinitializeOnDeath = reinitializeOnDeath;
        this.ordered = ordered;
        this.showPercentage = showPercentage;
        this.difficulty = difficulty;
        this.limitCount = limitCount;
        this.shareBetweenPlayers = shareBetweenPlayers;
        this.limitBonusRatio = limitBonusRatio;
        this.limitBonusId = limitBonusId;
        this.limitResetType = limitResetType;
        this.save = save;
        this.completionPoints = completionPoints;
    }

    /**
     * A copy of the achievement's description and state, without its goals and rewards: the
     * copier adds copies of those.
     */
    public Request(final Request other) {
        this(other.id, other.category, other.group, other.hidden, other.name, other.description, other.criterion, other.points, other.iconUID, other.reinitializeOnDeath, other.ordered, other.showPercentage, other.difficulty, other.limitCount, other.shareBetweenPlayers, other.limitBonusRatio, other.limitBonusId, other.limitResetType, other.save, other.completionPoints);
        // active and complete are not constructor parameters, so they are copied here. Category,
        // criterion and limit bonus id are shared, not copied.
        this.active = other.active;
        this.complete = other.complete;
    }

    public int getId() {
        return this.id;
    }

    public AchievementCategory getCategory() {
        return this.category;
    }

    public boolean isGroup() {
        return this.group;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public CastCriteria getCriterion() {
        return this.criterion;
    }

    public int getPoints() {
        return this.points;
    }

    public long getIconUID() {
        return this.iconUID;
    }

    public boolean isReinitializeOnDeath() {
        return this.reinitializeOnDeath;
    }

    /**
     * Whether the goals have to be reached one after the other.
     */
    public boolean isOrdered() {
        return this.ordered;
    }

    public boolean isShowPercentage() {
        return this.showPercentage;
    }

    public int getDifficulty() {
        return this.difficulty;
    }

    public int getLimitCount() {
        return this.limitCount;
    }

    public boolean isShareBetweenPlayers() {
        return this.shareBetweenPlayers;
    }

    public int getLimitBonusRatio() {
        return this.limitBonusRatio;
    }

    public ConstructionTimeId getLimitBonusId() {
        return this.limitBonusId;
    }

    public LimitResetType getLimitResetType() {
        return this.limitResetType;
    }

    public boolean isSave() {
        return this.save;
    }

    public int getCompletionPoints() {
        return this.completionPoints;
    }

    public boolean isActive() {
        return this.active;
    }

    /**
     * Only an active achievement is changed by update.
     */
    public void setActive(final boolean active) {
        this.active = active;
    }

    public void addGoal(final ItemSet goal) {
        this.goals.add(goal);
    }

    /**
     * Same as addGoal, under the item-set name.
     */
    public void addItemSet(final ItemSet goal) {
        this.addGoal(goal);
    }

    /**
     * The live list: changes made to it change this achievement.
     */
    public ArrayList<ItemSet> getGoals() {
        return this.goals;
    }

    public ArrayList<ItemSet> getItemSets() {
        return this.getGoals();
    }

    public void addReward(final ResultEntry reward) {
        this.rewards.add(reward);
    }

    /**
     * Same as addReward, under the effect name.
     */
    public void addEffect(final ResultEntry reward) {
        this.addReward(reward);
    }

    public ArrayList<ResultEntry> getRewards() {
        return this.rewards;
    }

    public ArrayList<ResultEntry> getAdditionalEffects() {
        return this.getRewards();
    }

    /**
     * Marks the goals reached by their counters, in order for an ordered achievement (a goal
     * counts only once those before it are reached), and the achievement complete once all its
     * goals are. An inactive or already complete achievement does not change. Returns whether the
     * achievement became complete.
     */
    public boolean update() {
        // An achievement without goals never becomes complete through update.
        if (!this.active || this.complete || this.goals.isEmpty()) {
            return false;
        }
        boolean all = true;
        for (final ItemSet goal : this.goals) {
            // A goal once marked complete stays so; update never clears it.
            if (!goal.isComplete() && goal.isReached()) {
                goal.setComplete(true);
            }
            if (!goal.isComplete()) {
                all = false;
                // Ordered goals stop at the first one not reached. With goals [A not reached, B
                // reached], B stays unmarked until A is reached; both are then marked in the same
                // pass.
                if (this.ordered) {
                    break;
                }
            }
        }
        // Returns true only on the call that completes it, because complete was false on entry.
        this.complete = all;
        return all;
    }

    public boolean isComplete() {
        return this.complete;
    }

    /**
     * Setting true bypasses the goals and freezes update.
     */
    public void setComplete(final boolean complete) {
        this.complete = complete;
    }
}

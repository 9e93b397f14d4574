package unnamed;

/**
 * A goal as the achievement data declares it, reading the declared counters.
 */
public class AchievementGoal extends ItemSet {

    public AchievementGoal(final int id, final Request achievement, final AchievementVariable[] variables, final String name, final String description, final boolean hidden, final boolean reinitializeOnDeath, final short stepId, final short stepCount, final short targetValue, final short criterionId) {
        // Every argument goes to ItemSet unchanged; the goal keeps nothing of its own.
        super(id, achievement, variables, name, description, hidden, reinitializeOnDeath, stepId, stepCount, targetValue, criterionId);
    }
}

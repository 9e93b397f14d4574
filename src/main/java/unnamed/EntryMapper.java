package unnamed;

/**
 * Checks costs against a haven world's budget ({@link FighterStatsTracker}): a cost entry (its
 * altitude holds the cost, as {@link GuildBuilding} makes it) maps to whether the resources the
 * world holds, less those its pending works cost, cover it.
 */
public class EntryMapper {
    private final FighterStatsTracker budget;

    public EntryMapper(final FighterStatsTracker budget) {
        this.budget = budget;
    }

    public FighterStatsTracker getBudget() {
        return this.budget;
    }

    /** Whether the budget covers the entry's cost. */
    public boolean map(final LayeredEntry cost) {
        // What is left is turn count less granted points; 10 - 4 = 6 covers a cost of 6 but not 7.
        return this.budget.getTurnCount() - this.budget.getGrantedPoints() >= cost.getAltitude();
    }
}

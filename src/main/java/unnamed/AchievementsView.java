package unnamed;

/**
 * The achievements of one character, copied from the achievement book.
 */
public class AchievementsView extends ItemSetRegistry {

    private final long ownerId;

    public AchievementsView(final long ownerId, final IntMap<? extends ItemSetEntry> variables, final IntMap<Request> achievements) {
        this.ownerId = ownerId;
        // The owner is set before the counters and achievements are taken.
        this.copyFrom(variables, achievements);
    }

    /**
     * A copy of another view, counters and unlocked achievements included.
     */
    public AchievementsView(final AchievementsView other) {
        this.ownerId = other.ownerId;
        // Takes the other view's entries and groups, the same two kinds of map the first
        // constructor takes.
        this.copyFrom(other.entries, other.groups);
    }

    public long getOwnerId() {
        return this.ownerId;
    }
}

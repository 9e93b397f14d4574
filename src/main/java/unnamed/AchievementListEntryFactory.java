/*
 * A pooled factory that builds a new, empty AchievementListEntry on each call.
 */
package unnamed;

final class AchievementListEntryFactory extends PooledInstanceFactory<AchievementListEntry> {
    @Override
    public AchievementListEntry create() {
        return new AchievementListEntry();
    }
}

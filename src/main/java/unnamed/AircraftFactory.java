/*
 * A pooled factory that builds a new AchievementCategoryEntry on each call.
 */
package unnamed;

final class AircraftFactory extends PooledInstanceFactory<AchievementCategoryEntry> {
    @Override
    public AchievementCategoryEntry create() {
        return new AchievementCategoryEntry();
    }
}

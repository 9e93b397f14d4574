package unnamed;

/**
 * Produces empty achievement category entries, despite the class name.
 */
final class AircraftFactory extends Factory3<AchievementCategoryEntry> {
    @Override
    public AchievementCategoryEntry create() {
        return new AchievementCategoryEntry();
    }
}

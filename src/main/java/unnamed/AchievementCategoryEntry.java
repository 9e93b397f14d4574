package unnamed;

/**
 * A pooled object that AircraftFactory makes for its pool.
 */
public class AchievementCategoryEntry extends PooledObject {
}

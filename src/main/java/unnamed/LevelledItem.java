package unnamed;

/**
 * Anything that has a level and can be sorted by it.
 */
public interface LevelledItem {

    int getLevel();
}

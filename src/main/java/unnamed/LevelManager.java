package unnamed;

/**
 * The level (floor) of the maps shown. Loading it hands the level to the light maps, which are
 * stored per level, and drops the light maps of the former level so they load again.
 */
public class LevelManager {
    private static final LevelManager INSTANCE = new LevelManager();

    private short level;

    public static LevelManager getInstance() {
        return INSTANCE;
    }

    private LevelManager() {
    }

    public void setLevel(final short level) {
        this.level = level;
    }

    public void load() {
        final LightMapLoader lightMaps = LightMapLoader.getInstance();
        if (lightMaps.getLevel() != this.level) {
            lightMaps.setLevel(this.level);
            lightMaps.clean();
        }
    }
}

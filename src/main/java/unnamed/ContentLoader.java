package unnamed;

/**
 * One step of the game data loading: load fills its registries and then tells the loader registry
 * that it is done; getName is the text shown while it runs.
 */
public interface ContentLoader {
    /**
     * The registry passed in is the one that must be told when this step is done.
     */
    void load(LoaderRegistry registry);

    String getName();
}

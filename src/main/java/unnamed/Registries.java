package unnamed;

/**
 * The client's registries of haven-world content: the fighter groups of the building types, by
 * building type id. No file fills it: no data of the project gives a building's fighters.
 */
public final class Registries {
    /**
     * Starts empty.
     */
    public static final IntMap<EntityGroup> FIGHTER_GROUPS = new IntMap<EntityGroup>();

    private Registries() {
    }
}

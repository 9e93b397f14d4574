package unnamed;

/**
 * The definitions the haven-world editor places, by id: the buildings' definitions
 * ({@link HavenBuildingDefinition}; no data of the project gives them, so none is held), the item
 * definitions the client holds ({@link MonsterBreedManager}) and the item types ({@link ItemType}).
 */
public final class HavenWorldDefinitions {
    /**
     * The only instance, since the constructor is private.
     */
    public static final HavenWorldDefinitions INSTANCE = new HavenWorldDefinitions();

    /** The buildings' levels and what they evolve into (ConstructionItem). */
    public static final ItemLevelRegistry LEVEL_REGISTRY = new ItemLevelRegistry();

    /** The item types by id. */
    public static final ItemTypes itemTypes = new ItemTypes();

    /** The item types by id. */
    public static final class ItemTypes {
        private ItemTypes() {
        }

        public ItemType getById(final int id) {
            // Every call goes to ItemType.fromId. Nothing is cached here.
            return ItemType.fromId(id);
        }
    }

    private final IntMap<HavenBuildingDefinition> buildings = new IntMap<HavenBuildingDefinition>();

    private HavenWorldDefinitions() {
    }

    /** The building definition of this id, null for none. */
    public HavenBuildingDefinition get(final int id) {
        return this.buildings.get(id);
    }

    /** The building definitions held, in a list of their own. */
    public java.util.List<HavenBuildingDefinition> getAll() {
        // The list is sized to the map up front. It is separate from the map, so callers may
        // change it without touching the definitions held.
        final java.util.ArrayList<HavenBuildingDefinition> all = new java.util.ArrayList<HavenBuildingDefinition>(this.buildings.size());
        // getValues yields plain Objects, hence the cast of each definition.
        for (final Object definition : this.buildings.getValues()) {
            all.add((HavenBuildingDefinition) definition);
        }
        return all;
    }

    /** Hands each building definition held to the visitor, until it answers false. */
    public boolean forEach(final Acceptor<? super HavenBuildingDefinition> visitor) {
        return this.buildings.forEachEntry(visitor);
    }

    /** The building definition of this id (get), null for none. */
    public HavenBuildingDefinition getById(final short id) {
        // The short widens to int and keeps its sign, so an id of -1 looks up key -1.
        return this.get(id);
    }

    /** Building definitions held. */
    public int size() {
        return this.buildings.size();
    }

    /** The definition of this id, null for none. */
    public ItemDefinition getDefinition(final short id) {
        // This looks in the breed manager, not in the buildings map. An id held there says nothing
        // about this lookup.
        return MonsterBreedManager.getInstance().getBreed(id);
    }

    public ItemDefinition getItem(final short id) {
        return this.getDefinition(id);
    }
}

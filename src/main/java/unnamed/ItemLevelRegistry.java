package unnamed;

/**
 * The haven world's building levels by level ({@link ItemLevelInfo}), and the definitions they
 * evolve into. No data of the project gives the levels, so none is held until one is registered.
 */
public class ItemLevelRegistry {
    private final IntMap<ItemLevelInfo> levels = new IntMap<ItemLevelInfo>();

    public void register(final ItemLevelInfo info) {
        // Registering a second info for the same level replaces the first.
        this.levels.put(info.getLevel(), info);
    }

    /** The level info of this level, null for none. */
    public ItemLevelInfo getByLevel(final int level) {
        return this.levels.get(level);
    }

    /** The definition an evolution id names: the definition of that type id, null for none. */
    public SpellTemplate getTemplateByEvolution(final int evolutionId) {
        // The id is narrowed to a short, so one above 32767 wraps and names another type.
        return SpellTemplate.getById((short) evolutionId);
    }
}

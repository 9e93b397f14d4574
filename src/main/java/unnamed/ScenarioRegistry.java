package unnamed;

/**
 * The scenario definitions by id, one registry for the client.
 */
public final class ScenarioRegistry
{
    /**
     * Made when the class loads, so getInstance always returns this one registry.
     */
    private static final ScenarioRegistry INSTANCE = new ScenarioRegistry();

    private final IntMap<ScenarioDefinition> definitions = new IntMap<>();

    private ScenarioRegistry()
    {
    }

    public static ScenarioRegistry getInstance()
    {
        return INSTANCE;
    }

    /**
     * Adds the definition under its id, replacing one already there.
     */
    public void register(final ScenarioDefinition definition)
    {
        // The definition must not be null, since its id is read before it is stored.
        this.definitions.put(definition.getId(), definition);
    }

    /**
     * The definition of this id, null when none is registered.
     */
    public ScenarioDefinition getDefinition(final int id)
    {
        return this.definitions.get(id);
    }

    public boolean contains(final int id)
    {
        // True only for a registered id; for any other, getDefinition gives null.
        return this.definitions.contains(id);
    }
}

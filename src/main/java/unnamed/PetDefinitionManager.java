/*
 * Holds pet definitions keyed by id in an IntMap; every new instance, including the shared
 * INSTANCE, starts with definitions for ids 1 and 2, and addDefinition stores further ones under
 * their own getId().
 */
package unnamed;

public class PetDefinitionManager {
    public static final PetDefinitionManager INSTANCE = new PetDefinitionManager();
    public static final int FIRST_PET_ID = 1;
    public static final int SECOND_PET_ID = 2;

    private final IntMap<PetDefinition> m_definitions = new IntMap<>();

    public PetDefinitionManager() {
        m_definitions.put(FIRST_PET_ID, new PetDefinition(FIRST_PET_ID));
        m_definitions.put(SECOND_PET_ID, new PetDefinition(SECOND_PET_ID));
    }

    public void addDefinition(PetDefinition definition) {
        m_definitions.put(definition.getId(), definition);
    }

    public PetDefinition getDefinition(int id) {
        return m_definitions.get(id);
    }

    public boolean contains(int id) {
        return m_definitions.contains(id);
    }

    @Override
    public String toString() {
        // Reports only how many definitions are held, not their contents.
        return "PetDefinitionManager{" +
                "m_definitions=" + m_definitions.size() +
                '}';
    }
}

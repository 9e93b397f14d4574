/*
 * Holds a process-wide registry of monster families keyed by their id and finds related families
 * in it. Families enter through registerFamily, which keeps the first definition for an id and
 * logs a warning for any later one. The three find*Match methods share one scan over the
 * registered families. It returns a family whose parent id is the given family's id and whose type
 * is the requested environment type, or null when no family qualifies. The shared instance comes
 * from getInstance.
 */
package unnamed;

import org.apache.log4j.Logger;

public class MonsterFamilyManager
{
    protected final static Logger LOGGER = Logger.getLogger(MonsterFamilyManager.class);
    
    private static final MonsterFamilyManager INSTANCE = new MonsterFamilyManager();
    
    /**
     * Ensemble des familles de monstres registrées. Familles identifiées par leur id (MonsterFamily.getId())
     */
    private final IntMap<MonsterFamily> families;
    
    
    public MonsterFamilyManager()
    {
        families = new IntMap<MonsterFamily>();
    }
    
    /**
     * A duplicate id is rejected rather than replacing the stored family, so the earliest
     * registration for an id wins.
     */
    public void registerFamily(final MonsterFamily mf)
    {
        int familyId = mf.getId();
        
        if (!families.containsKey(familyId))
        {
            families.put(familyId, mf);
        }
        else
        {
            LOGGER.warn("tentative de surchage de la définition d'une famille dans le MonsterFamilyManager");
        }
    }
    
    public MonsterFamily getFamily(final int id)
    {
        return families.get(id);
    }
    
    public MapEntry<MonsterFamily> familyIterator()
    {
        return families.valueCollection();
    }
    
    public MonsterFamily findEcosystemMatch(final MonsterFamily monsterFamily)
    {
        return findMatch(monsterFamily, ElementTypes.ECOSYSTEM);
    }
    
    public MonsterFamily findDungeonMatch(final MonsterFamily monsterFamily)
    {
        return findMatch(monsterFamily, ElementTypes.DUNGEON);
    }
    
    public MonsterFamily findSpecialMatch(final MonsterFamily monsterFamily)
    {
        return findMatch(monsterFamily, ElementTypes.SPECIAL);
    }

    /**
     * When several families match both conditions, only the first one the scan reaches is
     * returned.
     */
    private MonsterFamily findMatch(final MonsterFamily monsterFamily, final ElementTypes environmentType)
    {
        final MapEntry<MonsterFamily> valuesIterator = families.valueCollection();
        while(valuesIterator.hasNext())
        {
            valuesIterator.removeEntry();
            MonsterFamily otherFamily = valuesIterator.value();
            if(otherFamily.getParentFamilyId() == monsterFamily.getId()
            && otherFamily.getFamilyType() == environmentType)
            {
                return otherFamily;
            }
        }
        return null;
    }
    
    public static MonsterFamilyManager getInstance()
    {
        return INSTANCE;
    }
    
}

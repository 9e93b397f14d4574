/*
 * Builds, on the first call to getCompanions, the set of ids of all registry templates whose type
 * list holds the companion flag value, then returns that same set on every later call. The flag is
 * set only after init returns.
 */
package unnamed;

public class CompanionLookup {
    
    /**
     * Stays false if init throws, so the next getCompanions call runs init again and adds into the
     * same set.
     */
    private boolean initialized = false;
    
    public static final CompanionLookup INSTANCE = new CompanionLookup();
    
    private final IntSet companions = new IntSet();
    
    public IntSet getCompanions() {
        if (!initialized) {
            init();
            initialized = true;
        }
        
        return companions;
    }
    
    /** Collects the ids of all templates that carry the companion type. */
    private void init() {
        MapEntry entry = TemplateRegistry.getInstance().getTemplates().iterator();
        while (entry.hasNext()) {
            entry.removeEntry();
            ItemDefinition template = (ItemDefinition) entry.value();
            int[] types = template.getTypes();
            // A template whose types contain the companion value more than once calls add once for
            // each match.
            for (int type : types) {
                if (type == FightFlag.COMPANION.getValue())
                    companions.add(template.getId());
            }
        }
    }
    
}

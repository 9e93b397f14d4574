package unnamed;

import org.apache.log4j.Logger;

/**
 * Singleton lookup over a cache of effect templates.
 */
public class EffectTemplateRegistry {
    protected static final Logger LOGGER = Logger.getLogger(EffectTemplateRegistry.class);

    /**
     * Built when the class loads; the private constructor keeps it the only instance.
     */
    private static final EffectTemplateRegistry INSTANCE = new EffectTemplateRegistry();

    public static EffectTemplateRegistry getInstance() {
        return INSTANCE;
    }

    private final HashMapStore<TimedEffect> cache = new HashMapStore<>();

    private EffectTemplateRegistry() {}

    /**
     * Returns null for an id that is not cached; nothing here loads it.
     */
    public TimedEffect getTemplate(int id) {
        // A lookup only: a miss is not loaded or cached, so every call for an unknown id gives
        // null.
        TimedEffect template = this.cache.get(id);
        if (template != null) {
            return template;
        }
        return null;
    }
}

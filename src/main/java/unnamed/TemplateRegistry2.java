package unnamed;

import org.apache.log4j.Logger;

/**
 * Singleton lookup over a cache of effect templates.
 */
public class TemplateRegistry2 {
    protected static final Logger LOGGER = Logger.getLogger(TemplateRegistry2.class);

    private static final TemplateRegistry2 INSTANCE = new TemplateRegistry2();

    public static TemplateRegistry2 getInstance() {
        return INSTANCE;
    }

    private final HashMapStore<TimedEffect> cache = new HashMapStore<>();

    private TemplateRegistry2() {}

    /**
     * Returns null for an id that is not cached; nothing here loads it.
     */
    public TimedEffect getTemplate(int id) {
        TimedEffect template = this.cache.get(id);
        if (template != null) {
            return template;
        }
        return null;
    }
}

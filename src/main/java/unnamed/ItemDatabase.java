package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The item templates the client knows, by template id (RankThenNameComparator sorts a list's
 * entries by their template's rank, then name). The table starts empty: a template is known once
 * it is registered.
 */
public final class ItemDatabase {
    private static final ItemDatabase INSTANCE = new ItemDatabase();

    private final Map<Integer, RankedTemplate> templates = new HashMap<Integer, RankedTemplate>();

    private ItemDatabase() {
    }

    public static ItemDatabase getInstance() {
        return INSTANCE;
    }

    public synchronized void register(final RankedTemplate template) {
        // A template whose id is already known replaces the earlier one.
        this.templates.put(template.getId(), template);
    }

    /** The template with this id, or null if none is registered. */
    public synchronized RankedTemplate getTemplate(final int id) {
        // Synchronized like register, so lookups see templates registered from other threads.
        return this.templates.get(id);
    }
}

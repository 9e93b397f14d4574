package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The haven bag models read from the game data, by id and in sort order.
 */
public class HavenBagModelViewManager {
    /**
     * One shared instance, made when the class loads; the constructor is private.
     */
    public static final HavenBagModelViewManager INSTANCE = new HavenBagModelViewManager();

    private final Map<Integer, HavenBagModelView> views = new HashMap<>();

    private HavenBagModelViewManager() {
    }

    /**
     * A model added again under the same id replaces the earlier one.
     */
    public void add(final HavenBagModelView view) {
        this.views.put(view.getId(), view);
    }

    public HavenBagModelView get(final int id) {
        return this.views.get(id);
    }

    /**
     * The models on offer, in sort order.
     */
    public List<HavenBagModelView> getAvailableViews() {
        // A new list on each call, so callers may change it without touching the manager.
        final List<HavenBagModelView> available = new ArrayList<>();
        for (final HavenBagModelView view : this.views.values()) {
            if (view.isAvailable()) {
                available.add(view);
            }
        }
        // Equal sortOrder is settled by id, so the order does not depend on the map's iteration
        // order.
        available.sort(Comparator.comparingInt(HavenBagModelView::getSortOrder).thenComparingInt(HavenBagModelView::getId));
        return available;
    }
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The effect groups (EnhancementChain) by id; meta items resolve their items through it and
 * effect group actions their group.
 */
public class TypedList<T extends EnhancementChain> {
    /**
     * The shared instance is for EnhancementChain. A subclass can make its own through the
     * protected constructor.
     */
    private static final TypedList<EnhancementChain> INSTANCE = new TypedList<EnhancementChain>();

    private final Map<Integer, T> groups = new HashMap<Integer, T>();

    protected TypedList() {
    }

    public static TypedList<EnhancementChain> getInstance() {
        return INSTANCE;
    }

    public void register(final int id, final T group) {
        // Registering an id again replaces its group.
        this.groups.put(id, group);
    }

    /**
     * The group of that id, or null when none is registered.
     */
    public T get(final int id) {
        return this.groups.get(id);
    }

    public T getGroup(final int id) {
        return this.get(id);
    }
}

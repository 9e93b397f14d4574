package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the haven-world catalogue reads of its building definitions ("sidoas"): the category a
 * definition goes in, and the groups of definitions unlocked for placing.
 */
public final class SidoaTypeHelper {
    /** The group ids ({@link Ordered#getGroupId()}) whose definitions may be placed; none until added. */
    public static final Set<Integer> UNLOCKED_GROUPS = ConcurrentHashMap.newKeySet();

    private SidoaTypeHelper() {
    }

    /**
     * The category of the definition: its type id, the id of the {@link ActionTarget} it places
     * (1 building, 2 decoration, 3 dungeon, 0 patch).
     */
    public static int getCategory(final Ordered definition) {
        // The type id is returned unchanged, so an id outside the four listed reaches
        // ActionTarget.fromId as it is.
        return definition.getTypeId();
    }
}

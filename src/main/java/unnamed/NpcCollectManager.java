package unnamed;

import java.util.HashSet;

/**
 * The resources that can still be collected on a non-player character, by id; one collected is
 * taken off (NpcCollectData).
 */
public class NpcCollectManager {
    private final HashSet<Integer> resources = new HashSet<Integer>();

    public void removeResource(final int resourceId) {
        // Removing an id that is not in the set changes nothing.
        this.resources.remove(resourceId);
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A character's aptitude bonuses: the level of each bonus, by its aptitude id (0 for one it has
 * not). The inactive views of it (InactiveAptitudeBonusInventory) register with it and read their
 * levels from it.
 */
public class AptitudeBonusInventory {
    private final Map<Integer, Short> levels = new HashMap<Integer, Short>();
    private final List<AptitudeBonusInventory> views = new ArrayList<AptitudeBonusInventory>();

    /** Keeps the view once, however often it registers. */
    public void register(final AptitudeBonusInventory view) {
        if (!this.views.contains(view)) {
            this.views.add(view);
        }
    }

    public short getLevel(final int aptitudeId) {
        final Short level = this.levels.get(aptitudeId);
        // A missing entry would throw when unboxed, so an id with no stored level gives 0.
        return level == null ? 0 : level;
    }
}

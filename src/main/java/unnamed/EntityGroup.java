package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The fighters a haven-world building of one type brings with it ({@link Registries#FIGHTER_GROUPS}).
 */
public class EntityGroup {
    private final List<FighterDescriptor> fighters = new ArrayList<FighterDescriptor>();

    public List<FighterDescriptor> getFighters() {
        // Returns the live list, not a copy, so fighters are added through it.
        return this.fighters;
    }
}

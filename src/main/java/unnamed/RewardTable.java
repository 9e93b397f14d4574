package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * The reward ratios of a craft by level gap (crafter's level minus the recipe's): a gap without
 * its own ratio takes the one of the nearest smaller gap; with no ratio at all the reward is whole.
 */
public class RewardTable {
    private final TreeMap<Integer, Float> ratios = new TreeMap<Integer, Float>();

    public void put(final int gap, final float ratio) {
        this.ratios.put(gap, ratio);
    }

    public float ratioFor(final int gap) {
        // floorEntry takes the largest gap not above the one asked for. Example: with ratios at 0
        // and 10, gap 7 takes the ratio for 0.
        final Map.Entry<Integer, Float> entry = this.ratios.floorEntry(gap);
        if (entry != null) {
            return entry.getValue();
        }
        // A gap below every key takes the smallest gap's ratio. An empty table gives 1, so the
        // reward is whole.
        return this.ratios.isEmpty() ? 1.0f : this.ratios.firstEntry().getValue();
    }
}

/*
 * A weighted list whose size reports the stored level, not the entry count; setSpawns appends
 * entries and replaces the total weight and level.
 */
package unnamed;

import java.util.ArrayList;

public class SpawnList extends WeightedItemList {
    private int level = 0;

    @Override
    public int size() {
        return level;
    }

    public void setSpawns(ArrayList<Candidate> spawns, int level, int totalAugury) {
        entries.addAll(spawns);
        this.totalWeight = totalAugury;
        this.level = level;
    }
}

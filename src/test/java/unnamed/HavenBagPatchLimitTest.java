package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

class HavenBagPatchLimitTest {
    private static BagItemVisibilityFilter filterTracking(Short... tileIds) {
        BagContext context = new BagContext(null, new AptitudeInventory(Arrays.asList(1, 2)), new HashSet<Short>(Arrays.asList(tileIds)));
        return new BagItemVisibilityFilter(context);
    }

    @Test
    void eachTrackedPatchOfAPartitionCountsOne() {
        BonusCounter counter = new BonusCounter();
        RefreshChecker checker = new RefreshChecker(filterTracking((short) 5, (short) 9), counter);

        // Of the four patches 5, 7, 5 and 9, both 5s and the 9 count and the untracked 7 does not:
        // 3 in all.
        checker.accept(new WorldPartition((short) 5, (short) 7, (short) 5, (short) 9));

        assertEquals(3, counter.getValue());
    }

    @Test
    void theWorldGivesItsPatchesTwoByTwo() {
        EditableWorld world = new EditableWorld((short) 0);
        world.setBounds(0, 0, 4, 2);
        world.setTile(0, 0, (short) 5);
        world.setTile(1, 1, (short) 5);
        world.setTile(3, 0, (short) 5);
        world.setTile(2, 1, (short) 8);
        BonusCounter counter = new BonusCounter();

        // The tiles of id 5 at (0, 0), (1, 1) and (3, 0) count; the 8 at (2, 1) is not tracked.
        world.visit(new RefreshChecker(filterTracking((short) 5), counter));

        assertEquals(3, counter.getValue());
    }
}

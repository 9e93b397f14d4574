package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ConstructionTimeTest {
    private static final long HOUR = 3_600_000L;

    /**
     * The level's duration is registered in a shared registry, so each test uses its own type id
     * and level to keep registrations apart.
     */
    private static ConstructionItem building(short typeId, int level, long duration, long start, long remaining) {
        HavenWorldDefinitions.LEVEL_REGISTRY.register(new ItemLevelInfo(level, 0, duration));
        SpellTemplate template = new ObstacleArea(typeId, (short) 1, level, 0, 0);
        ConstructionSite site = new ConstructionSite(typeId, template, "forge", new TimeSpan(duration));
        return ConstructionItem.create(site, remaining, 0, new ConstructionTimeId(start));
    }

    @Test
    void aBuildingIsBuiltItsLevelsDurationAfterItStarted() {
        ConstructionItem item = building((short) 9101, 31, 2 * HOUR, 1_000_000L, 1L);

        // The end is start plus the level's duration: 1,000,000 + 7,200,000 = 8,200,000 ms.
        assertEquals(1_000_000L + 2 * HOUR, item.getConstructionTime().toLong());
    }

    @Test
    void theBuildingDoneFirstComesFirst() {
        ConstructionItem slow = building((short) 9102, 32, 3 * HOUR, 0L, 1L);
        ConstructionItem quick = building((short) 9103, 33, HOUR, 0L, 1L);

        // Both start at 0 and end after 1 h and 3 h. The comparator orders by end time and returns
        // exactly -1, 1 or 0.
        NodeComparator comparator = new NodeComparator(null);
        assertEquals(-1, comparator.compare(quick, slow));
        assertEquals(1, comparator.compare(slow, quick));
    }

    @Test
    void buildingsDoneAtTheSameTimeCompareEqual() {
        ConstructionItem one = building((short) 9106, 36, HOUR, 0L, 1L);
        ConstructionItem other = building((short) 9107, 37, HOUR, 0L, 1L);

        NodeComparator comparator = new NodeComparator(null);
        assertEquals(0, comparator.compare(one, other));
        assertEquals(0, comparator.compare(other, one));
    }

    @Test
    void theRemainingTimeIsShownUntilTheEndOfTheConstruction() {
        long now = GameHolder.getInstance().getTime();
        ConstructionItem item = building((short) 9104, 34, 2 * HOUR + 5 * 60_000L + 30_000L, now, 1L);

        // 2 h 5 min 30 s remain. The long form drops the seconds; the short form keeps only the
        // hours.
        assertEquals("2h 5min", item.formatRemainingTime(true));
        assertEquals("2h", item.formatRemainingTime(false));
        assertTrue(item.getFieldValue(ConstructionItem.REMAINING_TIME) instanceof String);
        // With no time remaining there is no text at all.
        assertNull(building((short) 9105, 35, HOUR, now, 0L).formatRemainingTime(true));
    }
}

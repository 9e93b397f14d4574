package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TerritoryCellsTest {
    /**
     * Partitions come as x, y pairs; an odd count would read past the array.
     */
    private static WorldTerritory territory(int... partitions) {
        WorldTerritory territory = new WorldTerritory();
        for (int i = 0; i < partitions.length; i += 2) {
            territory.getPartitions().add(partitions[i], partitions[i + 1]);
        }
        return territory;
    }

    @Test
    void aCellBelongsToTheTerritoryOfItsPartition() {
        WorldTerritory territory = territory(1, 2, -1, 0);
        int size = DynamicDataManager.PARTITION_SIZE;
        // Partition (1, 2) spans cells size..2 * size - 1 in x and 2 * size..3 * size - 1 in y,
        // ends included.
        assertTrue(territory.containsCell(size, 2 * size));
        assertTrue(territory.containsCell(2 * size - 1, 3 * size - 1));
        // x = size - 1 falls in partition 0, which is not in the territory.
        assertFalse(territory.containsCell(size - 1, 2 * size));
        // negative cells fall in the partitions below 0
        assertTrue(territory.containsCell(-1, 0));
        assertFalse(territory.containsCell(0, 0));
    }

    @Test
    void theBoundsHoldEveryPartitionAndMoreThanItsCells() {
        WorldTerritory territory = territory(1, 2, -1, 0);
        int size = DynamicDataManager.PARTITION_SIZE;
        CellRect bounds = territory.getBounds();
        // The box runs from partition -1's first cell to the end of partition 1 (2 * size) in x,
        // and from 0 to 3 * size in y. The max is one past the last cell.
        assertEquals(-size, bounds.getXMin());
        assertEquals(2 * size, bounds.getXMax());
        assertEquals(0, bounds.getYMin());
        assertEquals(3 * size, bounds.getYMax());
        // inside the box but in no partition of the territory
        assertTrue(bounds.contains(0, 0));
        assertFalse(territory.containsCell(0, 0));
    }

    @Test
    void aFactionZoneGathersItsTerritories() {
        RemoteZone zone = new RemoteZone();
        TerritoryZoneElement piece = new TerritoryZoneElement(territory(1, 2));
        // Applying the element makes it a child of the zone and sets the zone as its parent.
        zone.apply(piece);
        assertEquals(1, zone.getChildren().size());
        assertSame(zone, piece.getParent());
    }
}

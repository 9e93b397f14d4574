package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.jupiter.api.Test;

/**
 * Rules of a partition's cell occupancy: the map's own blocking, the blocked and explored grids,
 * obstacles and the values of the elements standing on a cell.
 */
class GraphicsCellOccupancyTest {

    /**
     * The partition at (36, 18): one span a cell at altitude 0, but (37, 18) is blocked (complete)
     * and (36, 18) stands at altitude 5 with path flags 0x10.
     */
    private static CellOccupancy occupancy() {
        // The layout is a 6-byte header (x 36, y 18, then 0) followed by 7 little-endian bytes per
        // cell; cell 0 is (36, 18) with altitude 5 and flags 0x10, and cell 1 is (37, 18), blocked
        // by its fourth byte.
        final int cells = TileLayerBase.SIZE * TileLayerBase.SIZE;
        final ByteBuffer data = ByteBuffer.allocate(6 + 7 * cells).order(ByteOrder.LITTLE_ENDIAN);
        data.putShort((short) 36).putShort((short) 18).putShort((short) 0);
        for (int cell = 0; cell < cells; ++cell) {
            data.putShort((short) (cell == 0 ? 5 : 0)).put((byte) 1).put((byte) (cell == 1 ? 1 : 0));
            data.put((byte) 0).put((byte) (cell == 0 ? 0x10 : 0)).put((byte) 0);
        }
        final NormalMapType map = new NormalMapType();
        map.readFrom(ByteReader.wrap(data.array()));
        return new CellOccupancy(map);
    }

    @Test
    void aCellTheMapBlocksIsNeverMarkedExploredWhileAFreeOneIsUntilCleared() {
        final CellOccupancy occupancy = occupancy();
        assertTrue(occupancy.isBlocked(37, 18));
        // Marking a cell the map blocks as explored has no effect.
        occupancy.setExplored(37, 18, true);
        assertFalse(occupancy.isExplored(37, 18));

        occupancy.setExplored(38, 18, true);
        assertTrue(occupancy.isExplored(38, 18));
        occupancy.setExplored(38, 18, false);
        assertFalse(occupancy.isExplored(38, 18));
    }

    @Test
    void anObstacleOnACellOfOneElementBlocksTheWholeCell() {
        final CellOccupancy occupancy = occupancy();
        assertFalse(occupancy.isBlocked(38, 18));
        // The obstacle is set under key 0 but is also found under key 7, because it blocks the
        // whole cell; a blocked cell cannot be explored either.
        occupancy.setObstacle(38, 18, (short) 0, true);
        assertTrue(occupancy.isBlocked(38, 18));
        assertTrue(occupancy.hasObstacle(38, 18, (short) 7));
        occupancy.setExplored(38, 18, true);
        assertFalse(occupancy.isExplored(38, 18));
        // Removing the obstacle unblocks the cell again.
        occupancy.setObstacle(38, 18, (short) 0, false);
        assertFalse(occupancy.isBlocked(38, 18));
    }

    @Test
    void anElementValueIsThatOfTheElementAtTheKeyAndZeroForNone() {
        final CellOccupancy occupancy = occupancy();
        // Key 5 is the altitude of the element at (36, 18), whose value is 0x10; key 4 has no
        // element and gives 0.
        assertEquals(0x10, occupancy.getElementValue(36, 18, 5));
        assertTrue(occupancy.hasElementFlag(36, 18, 5));
        assertEquals(0, occupancy.getElementValue(36, 18, 4));
        assertFalse(occupancy.hasElementFlag(36, 18, 4));
    }
}

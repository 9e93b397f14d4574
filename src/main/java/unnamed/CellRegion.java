package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A region kept as the positions of its cells, in the order they were collected (BudCollector
 * adds the cells a tile visit hands it).
 */
public class CellRegion {
    /**
     * Keeps duplicates and collection order; getPositions hands out this list itself, so adding to
     * it changes the region.
     */
    final List<CellPosition> positions = new ArrayList<CellPosition>();

    public static CellPosition createPosition(final int x, final int y, final short z) {
        return new CellPosition(x, y, z);
    }

    public List<CellPosition> getPositions() {
        return this.positions;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A region kept as the positions of its cells, in the order they were collected (BudCollector
 * adds the cells a tile visit hands it).
 */
public class CellRegion {
    final List<Point3> positions = new ArrayList<Point3>();

    public static Point3 createPosition(final int x, final int y, final short z) {
        return new Point3(x, y, z);
    }

    public List<Point3> getPositions() {
        return this.positions;
    }
}

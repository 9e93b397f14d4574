/*
 * Orders positions by X, then by Y when X is equal, returning the difference of the coordinates as
 * the result.
 */
package unnamed;

import java.util.Comparator;

public class ByPositionComparator implements Comparator<Position> {

    public static final ByPositionComparator INSTANCE = new ByPositionComparator();

        @Override
        public int compare(Position p1, Position p2) {
            int val;
            if ((val = p1.getX() - p2.getX()) != 0) return val;
            return p1.getY() - p2.getY();
        }

}

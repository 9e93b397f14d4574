package unnamed;

import java.util.Comparator;

/**
 * Orders by x+y: o1 at (1,3) against o2 at (2,1) gives -1+2 = 1, so o1 sorts after.
 */
class PositionComparator implements Comparator<Microbot> {
   @Override
   public int compare(Microbot o1, Microbot o2) {
      CellPosition pos1 = o1.getPosition();
      CellPosition pos2 = o2.getPosition();
      return pos1.getX() - pos2.getX() + (pos1.getY() - pos2.getY());
   }
}

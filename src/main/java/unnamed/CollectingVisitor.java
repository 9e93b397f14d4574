/*
 * Visitor that appends every visited cell to the supplied list and always returns true.
 */
package unnamed;

import java.util.ArrayList;

class CollectingVisitor implements Acceptor<Cell3> {
   final TileManager owner;
   final ArrayList collected;

   CollectingVisitor(TileManager owner, ArrayList collected) {
      this.owner = owner;
      this.collected = collected;
   }

   @Override
   public boolean accept(Cell3 cell) {
      this.collected.add(cell);
      return true;
   }
}

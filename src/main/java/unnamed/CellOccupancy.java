/*
 * Keeps blocked and explored flags for an 18 by 18 window of a tile map, indexed from the map's
 * column and row. Blocking checks the map before the local grid. Per-tile obstacles go into the
 * grid when the cell holds exactly one element, and otherwise into a lazily created set of packed
 * x, y, tile-id keys.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public class CellOccupancy {

   /**
    * Scratch buffer shared by every instance and filled by the map's fillElements, so each
    * getElementValue or setObstacle call overwrites it.
    */
   private static final TileCell[] pool = new TileCell[32];

   static {
      for (int i = 0; i < pool.length; i++) {
         pool[i] = new TileCell();
      }
   }

   private final TileLayerBase map;
   /**
    * 324 bits for 18 columns by 18 rows: cell (column+dx, row+dy) is bit dy*18+dx, so dx 3 and dy
    * 2 give bit 39.
    */
   private final BitArray blockedGrid = new BitArray(324);
   private final BitArray exploredGrid = new BitArray(324);
   private LongHashSet blockedTiles;

   public CellOccupancy(@NotNull TileLayerBase map) {
      this.map = map;
   }

   public boolean isBlocked(int x, int y) {
      if (this.map.isBlocked(x, y)) {
         return true;
      }
      int dx = x - this.map.column;
      int dy = y - this.map.row;
      return this.blockedGrid.get(dy * 18 + dx);
   }

   public boolean hasObstacle(int x, int y, short tileId) {
      if (this.isBlocked(x, y)) {
         return true;
      }
      return this.blockedTiles != null && this.blockedTiles.contains(BitUtils.pack(x, y, tileId));
   }
   public boolean hasElementAt(int x, int y) {
      if (this.isBlocked(x, y)) {
         return true;
      }
      if (this.blockedTiles == null) {
         return false;
      }
      // Linear scan that unpacks each stored key and matches on x and y only, whatever the tile
      // id.
      for (int i = 0; i < this.blockedTiles.size(); i++) {
         CellPosition point = BitUtils.unpack(this.blockedTiles.get(i));
         if (point.getX() == x && point.getY() == y) {
            return true;
         }
      }
      return false;
   }

   public final int getElementValue(int x, int y, int key) {
      assert this.map.inBounds(x, y);

      // The first pooled element whose end equals key supplies the value; an empty cell or no
      // match gives 0.
      int count = this.map.fillElements(x, y, pool, 0);
      if (count == 0) {
         return 0;
      }
      for (int i = 0; i < count; i++) {
         if (pool[i].end == key) {
            return pool[i].getValue();
         }
      }
      return 0;
   }

   public boolean hasElementFlag(int x, int y, int key) {
      return TileCell.hasFlag(this.getElementValue(x, y, key));
   }

   public boolean isExplored(int x, int y) {
      int dx = x - this.map.column;
      int dy = y - this.map.row;
      return this.exploredGrid.get(dy * 18 + dx);
   }

   public final TileLayerBase getMap() {
      return this.map;
   }

   public void setBlocked(int x, int y, boolean state) {
      // isBlocked also reads the map, so asking for true on a cell the map already blocks returns
      // here without setting the local bit.
      if (this.isBlocked(x, y) == state) {
         return;
      }
      int dx = x - this.map.column;
      int dy = y - this.map.row;
      this.blockedGrid.set(dy * 18 + dx, state);
   }

   public void setObstacle(int x, int y, short tileId, boolean state) {
      if (this.hasObstacle(x, y, tileId) == state) {
         return;
      }
      // A single-element cell is tracked in the grid regardless of tile id; any other count uses
      // the keyed set.
      if (this.getMap().fillElements(x, y, pool, 0) == 1) {
         this.setBlocked(x, y, state);
         return;
      }
      if (!state) {
         if (this.blockedTiles != null) {
            this.blockedTiles.removeValue(BitUtils.pack(x, y, tileId));
         }
      } else {
         if (this.blockedTiles == null) {
            this.blockedTiles = new LongHashSet();
         }
         this.blockedTiles.add(BitUtils.pack(x, y, tileId));
      }
   }

   public void setExplored(int x, int y, boolean state) {
      if (this.isExplored(x, y) == state) {
         return;
      }
      if (state) {
         // A cell that is blocked or holds any obstacle key is not marked explored, and the call
         // then does nothing.
         if (!this.hasElementAt(x, y)) {
            int dx = x - this.map.column;
            int dy = y - this.map.row;
            this.exploredGrid.set(dy * 18 + dx, true);
         }
      } else {
         int dx = x - this.map.column;
         int dy = y - this.map.row;
         this.exploredGrid.set(dy * 18 + dx, false);
      }
   }
}

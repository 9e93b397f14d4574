/*
 * Builds the vertical slices of one map cell that overlap a height range, clipping each slice to
 * the range and marking whether it is walkable. fromArea fills static tile and object buffers that
 * every call shares and overwrites, then copies their values into new ColumnSlice objects. An
 * absent cell or zero tiles returns the shared EMPTY list.
 */
package unnamed;

import java.util.ArrayList;

public class TerrainColumnList
{
   private static final TileCell[] tileCells;
   private static final ObjectCell[] objectCells;
   final ArrayList<ColumnSlice> slices;
   static final TerrainColumnList EMPTY;
   
   static {
       tileCells = TileCell.createArray();
       objectCells = new ObjectCell[32];
       for (int i = 0; i < TerrainColumnList.objectCells.length; ++i) {
           TerrainColumnList.objectCells[i] = new ObjectCell();
       }
       EMPTY = new TerrainColumnList();
   }
   
   private TerrainColumnList() {
       super();
       this.slices = new ArrayList<ColumnSlice>(2);
   }
   
   ColumnSlice getExactHeight(final int height) {
       // Scans from the end, so among equal heights the slice added last is returned, and null
       // comes back when none matches.
       for (int i = this.slices.size() - 1; i >= 0; --i) {
           if (this.slices.get(i).height == height) {
               return this.slices.get(i);
           }
       }
       return null;
   }
   
   public ColumnSlice getAtOrBelow(final int height) {
       // Example: with heights 3 then 7 and a query of 5, the scan skips 7 and returns the slice
       // at 3.
       for (int i = this.slices.size() - 1; i >= 0; --i) {
           if (this.slices.get(i).height <= height) {
               return this.slices.get(i);
           }
       }
       return null;
   }
   
   static TerrainColumnList fromArea(final boolean checkWalkable, final int x, final int y, final int minZ, final int maxZ) {
       final CellOccupancy occupancy = IsoMath.getCellOccupancy(x, y);
       if (occupancy == null) {
           return TerrainColumnList.EMPTY;
       }
       final int count = occupancy.getMap().fillTiles(x, y, TerrainColumnList.tileCells, 0);
       if (count == 0) {
           return TerrainColumnList.EMPTY;
       }
       occupancy.getMap().fillObjects(x, y, TerrainColumnList.objectCells, 0);
       final TerrainColumnList list = new TerrainColumnList();
       for (int i = 0; i < count; ++i) {
           final short top = TerrainColumnList.tileCells[i].end;
           // Example: end 10, extent 4, minZ 8 and maxZ 12 give bottom 6, clamped to 8, which
           // keeps a slice from 8 to 10.
           int bottom = top - TerrainColumnList.tileCells[i].extent;
           if (top >= minZ) {
               if (bottom <= maxZ) {
                   if (bottom < minZ) {
                       bottom = minZ;
                   }
                   // Walkability needs checkWalkable and no obstacle at the top height. It is
                   // forced false when the top lies above maxZ or the tile's flags equal -1.
                   boolean walkable = checkWalkable && !occupancy.hasObstacle(x, y, top);
                   if (top > maxZ) {
                       walkable = false;
                   }
                   if (TerrainColumnList.tileCells[i].cellFlags == -1) {
                       walkable = false;
                   }
                   // Object cell i is read together with tile i.
                   list.slices.add(new ColumnSlice(bottom, top, walkable, TerrainColumnList.objectCells[i].complete));
               }
           }
       }
       return list;
   }
}

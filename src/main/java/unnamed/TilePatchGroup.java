/*
 * Layer for an 18-by-18 cell group built from four 9-by-9 tile catalogs, whose occupancy and three
 * border masks come from handleAt and whose overlaid pieces come from handleBatch. To fill output
 * cells for a point, it writes one base cell, then lets each piece append its own cells and merges
 * any that overlap the cells already written. handleBatch must run before contains, fillTiles or
 * fillObjects, because patches is assigned only there.
 */
package unnamed;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class TilePatchGroup extends TileLayerBase implements CellActionHandler {
   private static final Logger LOGGER = Logger.getLogger(TilePatchGroup.class);
   public static final BorderMask BORDER_MASK_FULL;
   public static final BorderMask BORDER_MASK_EMPTY;
   @NotNull
   private Piece[] patches;
   private LayerMask layerMaskA;
   private LayerMask layerMaskB;
   private LayerMask layerMaskC;

   /**
    * Offsets count whole groups: xOffset 2 and yOffset 1 give column 36 and row 18, the group's
    * top-left cell.
    */
   public TilePatchGroup(int xOffset, int yOffset) {
      this.column = xOffset * 18;
      this.row = yOffset * 18;
      this.layerId = 0;
   }

   @Override
   public void handleAt(TileCatalog topLeft, TileCatalog topRight, TileCatalog bottomLeft, TileCatalog bottomRight) {
      int tilesPerPatch = 9;
      int patchesPerGroup = 9;
      this.fillCells(topLeft, 0, 0);
      this.fillCells(topRight, tilesPerPatch, 0);
      this.fillCells(bottomLeft, 0, patchesPerGroup);
      this.fillCells(bottomRight, tilesPerPatch, patchesPerGroup);
      this.layerMaskA = TileCatalog.maskA(topLeft, topRight, bottomLeft, bottomRight);
      this.layerMaskB = TileCatalog.maskB(topLeft, topRight, bottomLeft, bottomRight);
      this.layerMaskC = TileCatalog.maskC(topLeft, topRight, bottomLeft, bottomRight);
   }

   @Override
   public void handleBatch(@NotNull Piece[] patches) {
      this.patches = patches;
   }

   /**
    * Marks each of the quadrant's 81 cells that its catalog has; a null catalog marks all 81.
    */
   private void fillCells(TileCatalog patch, int offsetX, int offsetY) {
      int startX = offsetX + this.column;
      int startY = offsetY + this.row;

      for(int dy = 0; dy < 9; ++dy) {
         for(int dx = 0; dx < 9; ++dx) {
            if (patch == null || patch.hasCell(dx, dy)) {
               this.markCell(dx + startX, dy + startY, true);
            }
         }
      }

   }

   @Override
   public final boolean contains(int tx, int ty) {
      if (!super.contains(tx, ty)) {
         return false;
      } else {
         if (this.patches.length != 0) {
            for (Piece patch : this.patches) {
               if (patch.contains(tx, ty) && patch.hitTest(tx, ty)) {
                  return true;
               }
            }
         }

         return true;
      }
   }

   @Override
   public void readFrom(ByteReader reader) {
      // Reading from a stream is not supported; every call throws UnsupportedOperationException.
      throw new UnsupportedOperationException("Impossible sur les patch");
   }

   @Override
   public final int fillTiles(int tx, int ty, TileCell[] outputCells, int indice) {
      // Returns the number of cells written from indice: 1 for the base cell plus whatever the
      // pieces add after merging.
      assert this.inBounds(tx, ty, outputCells);
      int length = 1;
      TileCell cell = outputCells[indice];
      cell.column = tx;
      cell.row = ty;
      cell.end = this.sampleMaskA(tx, ty);
      cell.extent = (byte)Math.max(0, cell.end);
      // Cell flags are -1 (every bit set in a byte) where the base layer contains the point, and 7
      // otherwise.
      cell.cellFlags = (byte)(super.contains(tx, ty) ? -1 : 7);
      cell.complete = false;
      cell.pathFlags = (byte)this.sampleMaskB(tx, ty);
      cell.linkFlags = (byte)this.sampleMaskC(tx, ty);
      if (this.patches.length != 0) {
         for (Piece patch : this.patches) {
            // A piece returns -1 when it writes nothing; otherwise its size cells start at indice
            // + length and are merged into the cells before them.
            int size = patch.fillTiles(tx, ty, outputCells, indice + length);
            if (size != -1) {
               length += partitionPatches(outputCells, indice, indice + length, size);
            }
         }
      }

      return length;
   }

   @Override
   public int fillObjects(int tx, int ty, ObjectCell[] outputCells, int indice) {
      assert this.inBounds(tx, ty, outputCells);
      int length = 1;
      ObjectCell cell = outputCells[indice];
      cell.column = tx;
      cell.row = ty;
      cell.end = this.sampleMaskA(tx, ty);
      cell.extent = (byte)Math.max(0, cell.end);
      cell.complete = false;
      if (this.patches.length != 0) {
         for (Piece patch : this.patches) {
            int size = patch.fillObjects(tx, ty, outputCells, indice + length);
            if (size != -1) {
               length += partitionPatches(outputCells, indice, indice + length, size);
            }
         }
      }

      return length;
   }

   /**
    * Samplers convert to group-local coordinates 0 to 17 to match the 18-by-18 masks; until
    * handleAt sets a mask they return its default, Short.MIN_VALUE for A (so extent clamps to 0)
    * and 0 for B and C.
    */
   private short sampleMaskA(int tx, int ty) {
      return this.layerMaskA == null ? BORDER_MASK_FULL.getDefaultValue() : BORDER_MASK_FULL.sample(tx - this.column, ty - this.row, 0, this.layerMaskA);
   }

   private short sampleMaskC(int tx, int ty) {
      return this.layerMaskC == null ? BORDER_MASK_EMPTY.getDefaultValue() : BORDER_MASK_EMPTY.sample(tx - this.column, ty - this.row, 0, this.layerMaskC);
   }

   private short sampleMaskB(int tx, int ty) {
      return this.layerMaskB == null ? BORDER_MASK_EMPTY.getDefaultValue() : BORDER_MASK_EMPTY.sample(tx - this.column, ty - this.row, 0, this.layerMaskB);
   }

   // Merges overlapping patch cells into the preceding cells; returns how many patch cells remain.
   private static int partitionPatches(Span[] cells, int firstCell, int firstPatch, int patchCount) {
      // For each earlier cell i, scans the live patch cells; an overlapping one is merged into
      // cells[i], the live range shrinks, later patch cells shift left, and while any remain the
      // old cells[i] is parked just past the range. j does not advance after a merge, so the cell
      // shifted into j is checked too. Example: firstCell 0, firstPatch 1, patchCount 2, cells[0]
      // overlapping cells[1]: size becomes 1, cells[1] is the former cells[2], cells[2] is the old
      // cells[0], and 1 is returned.
      int size = patchCount;

      for(int i = firstCell; i < firstPatch; ++i) {
         int j = firstPatch;
         while (j < firstPatch + size) {
            if (!Span.overlaps(cells[i], cells[j])) {
               ++j;
               continue;
            }

            Span temp = cells[i];
            cells[i] = cells[i].mergeWith(cells[j]);
            --size;
            if (size != 0) {
               System.arraycopy(cells, j + 1, cells, j, firstPatch + size - j);
               cells[firstPatch + size] = temp;
            }
         }
      }

      return size;
   }

   static {
      BORDER_MASK_FULL = new BorderMask(18, 18, Short.MIN_VALUE);
      BORDER_MASK_EMPTY = new BorderMask(18, 18, (short)0);
   }
}

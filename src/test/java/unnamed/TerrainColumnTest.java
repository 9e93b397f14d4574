package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A cell's column of slices (TerrainColumnList.fromArea) is read from the cell layer of the loaded
 * chunk (IsoMath.getCellOccupancy): spans overlapping the altitude range become slices, clamped to
 * it, walkable unless blocked, their cost is -1 or their top is above the range.
 */
class TerrainColumnTest {

   /** A 18 x 18 layer at partition (0, 0): every cell empty but the ones given. */
   private static NormalMapType layer(final int[][] cells) {
      // The header is three shorts (6 bytes), then 7 bytes per cell (a short and five bytes) for
      // SIZE * SIZE cells.
      final ByteBuffer buffer = ByteBuffer.allocate(6 + TileLayerBase.SIZE * TileLayerBase.SIZE * 7).order(ByteOrder.LITTLE_ENDIAN);
      buffer.putShort((short) 0).putShort((short) 0).putShort((short) 0);
      for (int y = 0; y < TileLayerBase.SIZE; ++y) {
         for (int x = 0; x < TileLayerBase.SIZE; ++x) {
            // Every field but the position is 0 unless the cell is given.
            int[] cell = {x, y, 0, 0, 0, 0};
            for (final int[] given : cells) {
               if (given[0] == x && given[1] == y) {
                  // If a position is given twice, the last entry wins.
                  cell = given;
               }
            }
            // end, extent, complete, cost (cellFlags), pathFlags, linkFlags
            buffer.putShort((short) cell[2]).put((byte) cell[3]).put((byte) cell[4]).put((byte) cell[5]).put((byte) 0).put((byte) 0);
         }
      }
      final NormalMapType layer = new NormalMapType();
      // Read through the layer's own reader, so the bytes must follow its format exactly.
      layer.readFrom(new ByteReader(buffer.array()));
      return layer;
   }

   @AfterEach
   void forgetMap() {
      // WorldMap is static; clearing keeps chunks from one test out of the next.
      WorldMap.clear();
   }

   @Test
   void sliceIsClampedToTheRangeAndWalkable() {
      // Cell (3, 4): top 10, 4 high, not blocked, cost 0.
      WorldMap.setChunk(0, 0, new MapChunk(layer(new int[][] {{3, 4, 10, 4, 0, 0}})));
      // Range 8..20. The cell's span is 10 - 4 = 6 up to 10, and its bottom is clamped to 8.
      final TerrainColumnList column = TerrainColumnList.fromArea(true, 3, 4, 8, 20);
      assertEquals(1, column.slices.size());
      final ColumnSlice slice = column.slices.get(0);
      assertEquals(8, slice.baseHeight);
      assertEquals(10, slice.height);
      assertTrue(slice.enabled);
      // Not blocked, so not flagged visible.
      assertFalse(slice.visible);
      assertSame(slice, column.getExactHeight(10));
      // The only slice tops out at 10, so nothing is at or below 9.
      assertNull(column.getAtOrBelow(9));
   }

   @Test
   void costMinusOneOrTopAboveTheRangeIsNotWalkable() {
      // The cost byte -1 marks the first cell as not walkable. The second cell's span is 18..22.
      WorldMap.setChunk(0, 0, new MapChunk(layer(new int[][] {{1, 1, 10, 4, 0, -1}, {2, 1, 22, 4, 0, 0}})));
      assertFalse(TerrainColumnList.fromArea(true, 1, 1, 0, 20).slices.get(0).enabled);
      // Top 22 above 20 but bottom 18 inside: kept, not walkable.
      assertFalse(TerrainColumnList.fromArea(true, 2, 1, 0, 20).slices.get(0).enabled);
      // A blocked cell (its complete flag, which its object cell shares): not walkable, flagged.
      WorldMap.setChunk(0, 0, new MapChunk(layer(new int[][] {{7, 7, 10, 4, 1, 0}})));
      // Complete flag 1 marks the cell blocked.
      assertFalse(TerrainColumnList.fromArea(true, 7, 7, 0, 20).slices.get(0).enabled);
      assertTrue(TerrainColumnList.fromArea(true, 7, 7, 0, 20).slices.get(0).visible);
      WorldMap.setChunk(0, 0, new MapChunk(layer(new int[][] {{5, 5, 30, 4, 0, 0}})));
      // Bottom 26 above the range: no slice.
      assertTrue(TerrainColumnList.fromArea(true, 5, 5, 0, 20).slices.isEmpty());
      // No chunk loaded there: the shared empty column.
      assertSame(TerrainColumnList.EMPTY, TerrainColumnList.fromArea(true, 40, 40, 0, 20));
   }
}

package unnamed;

import org.apache.log4j.Logger;

/**
 * Couche de cellules d'une map, 18 cellules par ligne.
 */
public class TileMapLayer extends TileLayerBase {
   private static final Logger logger = Logger.getLogger(TileMapLayer.class);

   /**   The m_tile kind a. */
   private byte[] tileKindA;
   /**   The m_tile kind b. */
   private byte[] tileKindB;
   /**   The m_tile kind c. */
   private byte[] tileKindC;
   /**   The m_flag bits. */
   private byte[] flagBits;
   /**   The m_z level. */
   private short[] zLevels;
   /**   The m_height. */
   private byte[] heights;
   /**   The m_index map. */
   private long[] indexMap;

   @Override
   public final int fillTiles(int x, final int y, final TileCell[] arr, final int i) {
      // The argument check runs only when assertions are enabled.
      assert checkTileCellArgs(x, y, arr);
      final TileCell cell = arr[i];
      cell.column = x;
      cell.row = y;
      int index = cellIndex(x, y);

      cell.end = zLevels[index];
      // Bit 0 of the flag byte blocks tiles, while fillObjects tests bit 1.
      cell.complete = (flagBits[index] & 1) == 1;
      cell.extent = heights[index];
      cell.cellFlags = tileKindA[index];
      cell.pathFlags = tileKindB[index];
      cell.linkFlags = tileKindC[index];
      // Exactly one cell is filled, at arr[i].
      return 1;
   }

   // Indice des données de la cellule, lu dans la table d'index compactée
   private int cellIndex(int x, final int y) {
      // Coordinates become relative to the layer origin, with 18 cells per row. For example, x
      // offset 3 and y offset 2 give position 3 + 2*18 = 39. That position is then resolved
      // through indexMap to a record index.
      x -= column;
      int index = x + (y - row) * 18;
      index = BitPacking.readLongBits(indexMap, index, tileKindA.length);
      return index;
   }

   @Override
   public int fillObjects(int x, final int y, final ObjectCell[] arr, final int i) {
      assert checkObjectCellArgs(x, y, arr);
      final ObjectCell cell = arr[i];
      cell.column = x;
      cell.row = y;
      final int index = cellIndex(x, y);

      cell.end = zLevels[index];
      cell.complete = (flagBits[index] & 2) == 2;
      cell.extent = heights[index];

      return 1;
   }

   @Override
   public void readFrom(ByteReader buff) {
      super.readFrom(buff);

      // The record count is read unsigned, so 0..255 records. Each record is 7 bytes: three kind
      // bytes, a short z, then height and flag bytes.
      int count = buff.readByte() & 0xFF;
      tileKindA = new byte[count];
      tileKindB = new byte[count];
      tileKindC = new byte[count];
      zLevels = new short[count];
      heights = new byte[count];
      flagBits = new byte[count];

      for (int i = 0; i < count; i++) {
         tileKindA[i] = buff.readByte();
         tileKindB[i] = buff.readByte();
         tileKindC[i] = buff.readByte();
         zLevels[i] = buff.readShort();
         heights[i] = buff.readByte();
         flagBits[i] = buff.readByte();
      }

      // A second unsigned count, read after the records, sizes the packed index table.
      count = buff.readByte() & 0xFF;
      indexMap = BitPacking.readLongArray(indexMap, count, buff);
   }
}

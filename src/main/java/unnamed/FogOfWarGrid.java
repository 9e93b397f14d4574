/*
 * Builds a grid of terrain column lists over a Board and answers height and edge queries against
 * it. Only cells lying between solid cells along their row or column get real columns. The
 * constructor fills the cells first and only then indexes slice heights, which needs every cell
 * set. getCell and findCellEdge take world coordinates and subtract the board's minimum X and Y,
 * while isInBounds and the neighbor lookup take local array indices.
 */
package unnamed;

import org.apache.log4j.Logger;

public class FogOfWarGrid {

   private final static Logger logger = Logger.getLogger(FogOfWarGrid.class);
   /**
    * Indexed by local x, then y. Cells outside the visibility mask all share
    * TerrainColumnList.EMPTY.
    */
   private final TerrainColumnList[][] cells;
   private final Board map;
   /**
    * The distinct slice heights of all cells, in ascending order once buildTypeIndex has run.
    */
   private final IntArrayList visibleTypes = new IntArrayList();


   public FogOfWarGrid(final Board map) {
      this.map = map;
      cells = new TerrainColumnList[map.getWidth()][map.getHeight()];
      initCells(map);
      buildTypeIndex();
   }


   private void buildTypeIndex() {
      visibleTypes.clear();
      int mapWidth = map.getWidth();
      int mapHeight = map.getHeight();
      for (int x = 0; x < mapWidth; x++)
         for (int y = 0; y < mapHeight; y++)
            for (ColumnSlice tile : cells[x][y].slices)
               if (!visibleTypes.contains(tile.height))
                  visibleTypes.add(tile.height);
      visibleTypes.sort();
   }


   private void initCells(final Board map) {
      int mapWidth = map.getWidth();
      int mapHeight = map.getHeight();
      int offsetX = map.getMinX();
      int offsetY = map.getMinY();
      short tileSize = map.getTileSize();
      short maxHeight = map.getMaxHeight();
      boolean[][] visible = computeVisibility(map);
      for (int x = 0; x < mapWidth; x++) {
         for (int y = 0; y < mapHeight; y++) {
            if (visible[x][y]) {
               boolean active = map.isSolid(x + offsetX, y + offsetY);
               cells[x][y] = TerrainColumnList.fromArea(active, x + offsetX, y + offsetY, tileSize, maxHeight);
            } else {
               cells[x][y] = TerrainColumnList.EMPTY;
            }
         }
      }
   }


   /**
    * Marks a cell if it lies between the first and last solid cell of its column or of its row,
    * inclusive. For example, a column with solids only at y=2 and y=5 marks y=2 through y=5. A row
    * with no solid cell adds nothing, because minX stays -1.
    */
   private boolean[][] computeVisibility(final Board map) {
      int mapWidth = map.getWidth();
      int mapHeight = map.getHeight();
      int offsetX = map.getMinX();
      int offsetY = map.getMinY();
      boolean[][] visible = new boolean[map.getWidth()][map.getHeight()];
      for (int x = 0; x < mapWidth; x++) {
         int minY = -1;
         int maxY = mapHeight;
         for (int y = 0; y < mapHeight; y++) {
            if (map.isSolid(x + offsetX, y + offsetY)) {
               minY = y;
               break;
            }
         }
         for (int y = mapHeight - 1; y >= minY; y--) {
            if (map.isSolid(x + offsetX, y + offsetY)) {
               maxY = y;
               break;
            }
         }
         int yE = Math.min(mapHeight - 1, maxY);
         int yB = Math.max(0, minY);
         for (int y = yB; y <= yE; y++)
            visible[x][y] = true;
         if (minY != -1)
            for (int y = minY; y <= yE; y++)
               visible[x][y] = true;
      }
      for (int y = 0; y < mapHeight; y++) {
         int minX = -1;
         int maxX = mapWidth;
         for (int x = 0; x < mapWidth; x++) {
            if (map.isSolid(x + offsetX, y + offsetY)) {
               minX = x;
               break;
            }
         }
         for (int x = mapWidth - 1; x >= Math.max(0, minX); x--) {
            if (map.isSolid(x + offsetX, y + offsetY)) {
               maxX = x;
               break;
            }
         }
         int xE = Math.min(mapWidth - 1, maxX);
         if (minX != -1) {
            assert xE != mapWidth;
            for (int x = minX; x <= xE; x++)
               visible[x][y] = true;
         }
      }
      return visible;
   }


   public ZonePosition findCellEdge(final int col, final int row, final int level) {
      if (!map.isInBounds(col, row))
         return null;
      int x = col - map.getMinX();
      int y = row - map.getMinY();
      ColumnSlice top = cells[x][y].getExactHeight(level);
      if (top == null)
         return null;
      // The neighbors are the cell at y+1 and the one at x+1, in local indices. Each drop is this
      // slice's height minus the neighbor height: a height of 30 against a neighbor at 10 gives
      // 20.
      int hUp = computeNeighborHeight(top, x, y + 1);
      int hRight = computeNeighborHeight(top, x + 1, y);
      int realHeight = top.height;
      return new ZonePosition(top.visible, realHeight, realHeight - hUp, realHeight - hRight, col, row, top.enabled);
   }


   public int getTileSize() {
      return map.getTileSize();
   }


   public TerrainColumnList getCell(final int worldX, final int worldY) {
      if (!map.isInBounds(worldX, worldY))
         return null;
      return cells[worldX - map.getMinX()][worldY - map.getMinY()];
   }


   /**
    * Takes local indices and converts them to world coordinates for the board's check.
    */
   public boolean isInBounds(final int x, final int y) {
      return map.isInBounds(x + map.getMinX(), y + map.getMinY());
   }


   /**
    * An out-of-bounds neighbor, or one with no slices, counts as tile size. A neighbor with slices
    * but none at or below gives this slice's own height, which is a drop of 0. Otherwise the
    * result is at least baseHeight: height 30, base 20 and a neighbor at 10 return 20, a drop of
    * 10.
    */
   private int computeNeighborHeight(final ColumnSlice tile, final int x, final int y) {
      if (!isInBounds(x, y))
         return map.getTileSize();
      TerrainColumnList column = cells[x][y];
      ColumnSlice below = column.getAtOrBelow(tile.height);
      if (below == null)
         return column.slices.isEmpty() ? map.getTileSize() : tile.height;
      return Math.max(tile.baseHeight, below.height);
   }


   /**
    * Gives a height's rank among the distinct heights as a fraction. For heights {0,10,20}, the
    * value 10 returns 1/3. The value is truncated to int before the lookup.
    */
   public float getNormalizedIndex(final float value) {
      return (float) visibleTypes.indexOf((int) value) / visibleTypes.size();
   }
}

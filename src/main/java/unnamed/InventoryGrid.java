/*
 * Static grid helpers: fixed 18x18 and 9x9 dimensions and a cell index formula, with a private
 * constructor so no instance is made.
 */
package unnamed;

public abstract class InventoryGrid
{
  public static final short NONE = 0;
  public static final int SIZE = 3;
  private static final GridDimension LARGE_SIZE = new GridDimension(18, 18, (short) 0);
  private static final GridDimension SMALL_SIZE = new GridDimension(9, 9, (short) 0);

  public static GridDimension getLargeSize() {
    return LARGE_SIZE;
  }

  public static GridDimension getSmallSize() {
    return SMALL_SIZE;
  }

  // Cells are grouped in 3x3 blocks, six blocks per row.
  public static int getCellIndex(int x, int y)
  {
    // Example: x=7, y=4 gives 7/3=2 plus 4/3*6=6, so index 8.
    return x / 3 + y / 3 * 6;
  }

  private InventoryGrid()
  {
  }
}

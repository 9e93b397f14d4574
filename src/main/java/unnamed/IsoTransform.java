/*
 * Stores a 2 by 3 affine matrix: the rotation comes from the direction's dx and dy, and the last
 * column is the pivot.
 */
package unnamed;

/**
 * rotates coordinates by a direction and translates them by a pivot
 */
class IsoTransform extends CoordinateMapper
{
  private final int[][] matrix;
  
  IsoTransform(int pivotx, int pivoty, Direction direction)
  {
    // NONE is mapped to SOUTH_EAST so a concrete direction always supplies the rotation.
    if (direction == Direction.NONE)
    {
      direction = Direction.SOUTH_EAST;
    }

    int dx = direction.dx;
    int dy = direction.dy;

    matrix = new int[][] { { dx, -dy, pivotx }, { dy, dx, pivoty } };

  }

  @Override
  public int[] toScreen(int... coords)
  {
    return new int[] { (matrix[0][0] * coords[0]) + (matrix[0][1] * coords[1]) + matrix[0][2], (matrix[1][0] * coords[0]) + (matrix[1][1] * coords[1]) + matrix[1][2] };
  }

  @Override
  public int[] toLocal(int... coords)
  {
    int x = coords[0] - matrix[0][2];
    int y = coords[1] - matrix[1][2];

    // Subtracts the pivot and applies the transposed rotation; this undoes toScreen when dx
    // squared plus dy squared is 1.
    return new int[] { (matrix[0][0] * x) + (matrix[1][0] * y), (matrix[0][1] * x) + (matrix[1][1] * y) };
  }
}

package unnamed;

/**
 * Maps coordinates between a local frame and the screen (world) frame, both ways.
 */
public abstract class CoordinateMapper
{
  public abstract int[] toScreen(int... coords);

  public abstract int[] toLocal(int... coords);

  /**
   * The world frame is the screen frame.
   */
  public int[] toWorld(int... coords)
  {
    return this.toScreen(coords);
  }

  /**
   * A mapper pivoting on (pivotX, pivotY) and turned toward the view vector; a mirrored view
   * swaps the vector's x and y first.
   */
  public static CoordinateMapper create(int pivotX, int pivotY, Vector3i view, boolean mirrored)
  {
    Direction direction = mirrored ? Vector3i.createDirection(view.getY(), view.getX()) : view.toDirection();
    return new IsoTransform(pivotX, pivotY, direction == null ? Direction.NONE : direction);
  }
}

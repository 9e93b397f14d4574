/*
 * Callback that answers a yes/no check on a point's x and y coordinates.
 */
package unnamed;

public interface BoundsTest {
  boolean test(double x, double y);
}

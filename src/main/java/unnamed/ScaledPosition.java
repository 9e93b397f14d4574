/*
 * Immutable holder of an InteractiveScene and three scale factors.
 */
package unnamed;

public class ScaledPosition {

  public final InteractiveScene position;
  public final float scaleX;
  public final float scaleY;
  public final float scaleZ;

  /**
   * The parameter order is z, x, y, not the field order.
   */
  public ScaledPosition(final InteractiveScene position, final float scaleZ, final float scaleX, final float scaleY) {
    this.position = position;
    this.scaleZ = scaleZ;
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

}

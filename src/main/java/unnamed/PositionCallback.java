/*
 * Callback that receives an x, y position together with its Hit.
 */
package unnamed;

public interface PositionCallback {

   public void onPosition(final float x, final float y, final Hit hit);

}

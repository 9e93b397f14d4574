/*
 * Linear tween: going from 0 to 100, step 5 of 10 gives 50.
 */
package unnamed;

public class LinearInterpolator extends TweenFunction {
   public float interpolate(float k0, float k1, int step, int stepMax) {
      return k0 + (k1 - k0) * (step / (float)stepMax);
   }
}

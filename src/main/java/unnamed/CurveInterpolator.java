/*
 * Eases from start to end, slow at first: iteration 0 gives start, totalSteps gives end, and
 * halfway covers a quarter.
 */
package unnamed;

public class CurveInterpolator extends TweenFunction {

    @Override
    public float interpolate(float start, float end, int iteration, int totalSteps) {
        float t = ((float) iteration) / totalSteps / 2;
        float originalParameter = 2 * (t - (0.5f - t) * (1 - 2 * Math.abs((0.5f - t))));
        return start + originalParameter * (end - start);
    }
}

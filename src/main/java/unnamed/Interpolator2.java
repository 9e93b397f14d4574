/*
 * Takes three float values and returns one float result.
 */
package unnamed;

public interface Interpolator2 {
    float interpolate(float f, float f1, float f2);
}

package unnamed;

/**
 * Gives the value between startY (at time 0) and endY (at time 1) for the time dt.
 */
public interface Interpolator {
    /**
     * For both shared types, dt 0 gives startY and dt 1 gives endY.
     */
    float interpolate(float startX, float startY, float endY, float dt);
}

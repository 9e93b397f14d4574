package unnamed;

/**
 * Screen positions of world elements, in the scene's (unzoomed) screen space, as the elements'
 * followers (names, bubbles) receive them.
 */
public final class ScreenProjection {
    private ScreenProjection() {
    }

    /** The screen point of the element's world position and altitude. */
    public static Hit project(final RenderContext scene, final WorldAnchor element) {
        // The point is in the unzoomed screen space of the scene.
        return ProjectionUtils.toScreen(scene, element);
    }

    /**
     * The screen height of an element standing height altitude steps above its cell (
     * {@link IsoConverter#ELEVATION_STEP} pixels a step, as the projection draws altitudes).
     */
    public static int computeScreenAltitude(final RenderContext scene, final float height) {
        // The scene is not read; height 1.5 gives 1.5 × ELEVATION_STEP, rounded to an int.
        return MathUtil.roundToInt(height * IsoConverter.ELEVATION_STEP);
    }
}

/*
 * Static helpers that project world positions, through a RenderContext, into screen coordinates,
 * camera-relative coordinates, or viewport-centred coordinates. Each WorldAnchor overload only
 * unpacks world x, world y and altitude. The camera variants start from the same screen projection
 * as toScreen: toCamera subtracts the camera centre and scales by zoom, and toCameraWithOffset
 * then adds half the viewport.
 */
package unnamed;

public class ProjectionUtils
{
    private ProjectionUtils() {
        super();
    }
    
    public static Hit toScreen(final RenderContext projectionContext, final WorldAnchor target) {
        return toScreen(projectionContext, target.getWorldX(), target.getWorldY(), target.getAltitude());
    }
    
    public static Hit toScreen(final RenderContext projectionContext, final float worldX, final float worldY, final float altitude) {
        final float screenX = projectionContext.getScreenX(worldX, worldY);
        // Only the y projection takes altitude; screen x depends on world x and y alone.
        final float screenY = projectionContext.getScreenY(worldX, worldY, altitude);
        return new Hit(screenX, screenY);
    }
    
    public static Hit toCamera(final RenderContext projectionContext, final WorldAnchor target) {
        return toCamera(projectionContext, target.getWorldX(), target.getWorldY(), target.getAltitude());
    }
    
    /**
     * Subtracts the camera centre from the screen position, then multiplies by zoom. For example,
     * screen x 120, centre x 100 and zoom 2 give 40.
     */
    public static Hit toCamera(final RenderContext projectionContext, final float worldX, final float worldY, final float altitude) {
        final Camera camera = projectionContext.getCamera();
        final float zoom = camera.getZoom();
        return new Hit((projectionContext.getScreenX(worldX, worldY) - camera.getCenterX()) * zoom, (projectionContext.getScreenY(worldX, worldY, altitude) - camera.getCenterY()) * zoom);
    }
    
    public static Hit toCameraWithOffset(final RenderContext projectionContext, final WorldAnchor target) {
        return toCameraWithOffset(projectionContext, target.getWorldX(), target.getWorldY(), target.getAltitude());
    }
    
    /**
     * The Hit is shifted in place. Adding half the
     * viewport puts the camera centre in the viewport's middle. For example, a width of 800 turns
     * x 40 into 440.
     */
    public static Hit toCameraWithOffset(final RenderContext projectionContext, final float worldX, final float worldY, final float altitude) {
        final Hit hit = toCamera(projectionContext, worldX, worldY, altitude);
        hit.x += projectionContext.getViewportWidth() * 0.5f;
        hit.y += projectionContext.getViewportHeight() * 0.5f;
        return hit;
    }
    
    /**
     * Scales by pixel scale and zoom, then truncates toward zero. For example, size 10, scale 1.5
     * and zoom 0.5 give 7.5, returned as 7.
     */
    public static int toPixelSize(final RenderContext projectionContext, final short size) {
        return (int)(size * projectionContext.getPixelScale() * projectionContext.getCamera().getZoom());
    }
}

package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;

import java.util.ArrayList;

/**
 * What the world view tells of the screen: its size, camera and scene, the size of a map cell on
 * screen, where a world point lands on it and which map elements are displayed under a point.
 */
public interface ScreenInfo {
    float getWidth();

    float getHeight();

    Camera getCamera();

    RenderContext getScene();

    /** The scale the world is shown at: its camera's zoom factor. */
    default float getScale() {
        // Read from the camera on each call, so it follows every zoom change.
        return this.getCamera().getZoomFactor();
    }

    /** Width of a map cell's diamond on screen, in pixels. */
    int getTileWidth();

    /** Height of a map cell's diamond on screen, in pixels. */
    int getTileHeight();

    /** Screen x of a world cell position. */
    float getScreenOffsetX(float worldX, float worldY);

    /** Screen y of a world cell position at altitude 0. */
    float getScreenOffsetY(float worldX, float worldY);

    /**
     * The map elements displayed in the last frame whose pixels cover a viewport point (moved by
     * offsetX, offsetY in scene units), front first in the given order.
     */
    ArrayList<DisplayedScreenElement> getDisplayedElementsAt(int x, int y, float altitude, DepthOrder order, float offsetX, float offsetY);
}

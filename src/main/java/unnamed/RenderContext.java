package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;
import com.bratenor.framework.graphics.engine.entity.Entity;

import java.util.ArrayList;

/**
 * A scene: a camera over an isometric world seen through a viewport of the given size. The
 * entities added during a frame are drawn by the scene's renderer in render, in the order they
 * were added, then the list is emptied for the next frame.
 */
public class RenderContext {
    protected float width;
    protected float height;
    protected Camera camera;
    protected DeviceRenderer renderer;
    protected float pixelScale = 1.0f;
    protected ColorProvider colorProvider = ColorProvider.WHITE;
    protected final ArrayList<Entity> entities = new ArrayList<>();
    /** The map elements queued for drawing this frame, and those of the last frame drawn. */
    private ArrayList<DisplayedScreenElement> displayedElements = new ArrayList<>();
    /**
     * Swapped with the list above every frame, so neither is allocated again.
     */
    protected ArrayList<DisplayedScreenElement> lastDisplayedElements = new ArrayList<>();

    /** The scene's camera settings: the camera it was built with is its default one. */
    protected final CameraSettings cameraSettings;

    public RenderContext(final float width, final float height) {
        this.width = width;
        this.height = height;
        // The camera is built before the settings, which keep it as their default.
        this.camera = new Camera(this);
        this.cameraSettings = new CameraSettings(this.camera);
    }

    /**
     * Draws the entities of this frame, then empties the list. The map elements displayed in it
     * stay known (for picking) until the next frame is drawn.
     */
    public void render(final int frame) {
        // With no renderer nothing is drawn, but the list is still emptied below, so entities
        // never pile up across frames.
        if (this.renderer != null) {
            for (int i = 0, size = this.entities.size(); i < size; ++i) {
                this.renderer.render(this.entities.get(i));
            }
        }
        this.entities.clear();
        // The lists are swapped, not copied: the frame just drawn stays readable for picking while
        // the next frame fills the other list, which is emptied first.
        final ArrayList<DisplayedScreenElement> last = this.lastDisplayedElements;
        this.lastDisplayedElements = this.displayedElements;
        this.displayedElements = last;
        this.displayedElements.clear();
    }

    /** A map element is drawn in this frame (ScreenElementTracker reports it). */
    public void onElementDisplayed(final DisplayedScreenElement element) {
        this.displayedElements.add(element);
    }

    /** Adds an entity to this frame; a hidden one is not added. */
    public void addEntity(final Entity entity, final boolean visible) {
        // A null entity is ignored as well as a hidden one.
        if (entity != null && visible) {
            this.entities.add(entity);
        }
    }

    /** Adds a particle system to this frame. */
    public void beginRender(final Entity system, final boolean visible) {
        // Particle systems go into the same list, so they are drawn in the order of addition among
        // the other entities.
        this.addEntity(system, visible);
    }

    /**
     * Whether the cell (x, y, z) lies in the camera's view, with a margin of one cell around it.
     * When register is set, a cleared element seen in view gets its layer and its depth order
     * (x + y) written into its screen index.
     */
    public boolean isInView(final ValueStore element, final SampleSource position, final int x, final int y, final short z, final int layer, final boolean register) {
        final int screenX = MathUtil.roundToInt(this.getScreenX(x, y));
        final int screenY = MathUtil.roundToInt(this.getScreenY(x, y, z));
        // A box one tile wide and one tile high on each side of the cell's screen point, so a cell
        // just outside the view still counts.
        final boolean inView = this.camera.intersects(screenY + IsoConverter.TILE_HEIGHT, screenX - IsoConverter.TILE_WIDTH, screenY - IsoConverter.TILE_HEIGHT, screenX + IsoConverter.TILE_WIDTH);
        if (inView && register && ScreenElementIndex.isCleared(element)) {
            // The depth order is the sum of the position's two ints, cast to short: a position of
            // (3, 5) writes 8.
            element.write(layer, (short) (position.getFirstInt() + position.getSecondInt()));
        }
        return inView;
    }

    /** Shows or hides an entity in this frame. */
    public void setEntityVisible(final Entity entity, final boolean visible) {
        if (visible) {
            // The contains check keeps an entity from being queued, and so drawn, twice in one
            // frame.
            if (!this.entities.contains(entity)) {
                this.addEntity(entity, true);
            }
        }
        else {
            // Removes only the first occurrence of the entity.
            this.entities.remove(entity);
        }
    }

    public ArrayList<Entity> getEntities() {
        // The live list, not a copy: changes made through it affect this frame.
        return this.entities;
    }

    public Camera getCamera() {
        return this.camera;
    }

    public void setCamera(final Camera camera) {
        this.camera = camera;
    }

    public CameraSettings getCameraSettings() {
        return this.cameraSettings;
    }

    public DeviceRenderer getRenderer() {
        return this.renderer;
    }

    public void setRenderer(final DeviceRenderer renderer) {
        this.renderer = renderer;
    }

    public void setSize(final float width, final float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    public int getViewportWidth() {
        // The cast truncates: a width of 799.9 gives 799.
        return (int) this.width;
    }

    public int getViewportHeight() {
        return (int) this.height;
    }

    public float getPixelScale() {
        return this.pixelScale;
    }

    public void setPixelScale(final float pixelScale) {
        this.pixelScale = pixelScale;
    }

    /** Screen x of a world cell position. */
    public float getScreenX(final float worldX, final float worldY) {
        return IsoConverter.toScreenX(worldX, worldY);
    }

    /** Screen y of a world cell position at the given altitude. */
    public float getScreenY(final float worldX, final float worldY, final float altitude) {
        return IsoConverter.toScreenY(worldX, worldY, altitude);
    }

    public ColorProvider getColorProvider() {
        return this.colorProvider;
    }

    public void setColorProvider(final ColorProvider colorProvider) {
        // A null provider becomes WHITE, so computeLighting always has a provider to ask.
        this.colorProvider = colorProvider == null ? ColorProvider.WHITE : colorProvider;
    }

    /** The lighting colour (RGBA) of a map element. */
    public float[] computeLighting(final DisplayedScreenElement element) {
        return this.colorProvider.getColor(element);
    }
}

package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;
import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.graphics.engine.entity.EntityGroup;

import java.util.ArrayList;

/**
 * The world scene: its camera follows the player, the animated elements drawn in it register
 * their screen index here, and pointer moves and picks go to its input handlers.
 */
public class InteractiveScene extends RenderContext implements ScreenInfo {
    private final ArrayList<ActionResult> elements = new ArrayList<>();
    private final ArrayList<SceneInputHandler<InteractiveScene>> handlers = new ArrayList<>();

    public InteractiveScene(final float width, final float height) {
        super(width, height);
    }

    /** Moves the camera, then tells the handlers. */
    public void update(final int deltaTime) {
        // The camera moves first, so handlers see this frame's camera.
        this.camera.update(deltaTime);
        // The size is read on each pass, so a handler added during the loop is called in the same
        // pass.
        for (int i = 0; i < this.handlers.size(); ++i) {
            this.handlers.get(i).onSelect(this, deltaTime);
        }
    }

    /** Tells the handlers that the pointer moved to (x, y). */
    public void onMove(final float x, final float y) {
        for (int i = 0; i < this.handlers.size(); ++i) {
            this.handlers.get(i).onMove(this, x, y);
        }
    }

    public void addHandler(final SceneInputHandler<InteractiveScene> handler) {
        if (!this.handlers.contains(handler)) {
            this.handlers.add(handler);
        }
    }

    public void removeHandler(final SceneInputHandler<InteractiveScene> handler) {
        this.handlers.remove(handler);
    }

    /** The camera follows the given object. */
    public void follow(final Followable target) {
        this.camera.setTrackedObject(target);
    }

    /**
     * The camera follows the one of the fight camera's targets that weighs most.
     */
    public void followTargets(final CameraTargetSet targets) {
        // A heaviest target that is null or not Followable leaves the camera on its current
        // target.
        final ActorModel target = targets.getHeaviest();
        if (target instanceof Followable) {
            this.follow((Followable) target);
        }
    }

    public Camera getContext() {
        return this.getCamera();
    }

    public Camera getView() {
        return this.getCamera();
    }

    /**
     * The layer mask the scene shows: the screen layer of the followed object when it has one
     * (an animated element), otherwise LayerMaskFade.DEFAULT_KEY.
     */
    public int getLayerMask() {
        final Followable followed = this.camera.getTrackedObject();
        if (followed instanceof ValueStore) {
            return ((ValueStore) followed).readCount();
        }
        return LayerMaskFade.DEFAULT_KEY;
    }

    public Camera getIsoCamera() {
        return this.getCamera();
    }

    /** The highest altitude the camera may take (a world's upper bound); the lowest is kept. */
    public void setUpperBound(final IntValue bound) {
        final Camera view = this.getCamera();
        // Only the upper bound changes; the camera's current minimum altitude is passed back
        // unchanged.
        view.setAltitudeRange(view.getMinAltitude(), bound.get());
    }

    public Camera getViewCamera() {
        return this.getCamera();
    }

    public void renderEntity(final Entity entity, final boolean visible) {
        this.addEntity(entity, visible);
    }

    /**
     * Records an animated element's screen index: its layer, and its depth order x + y + z. The
     * group and the forced flag are kept by the element itself.
     */
    public void registerElement(final ActionResult element, final EntityGroup group, final int x, final int y, final int z, final byte layer, final boolean forced) {
        // Depth is x + y + z cast to short: 10, 20 and 3 give 33, and sums above 32767 wrap to
        // negative. The index is written again even for an element already listed.
        element.write(layer, (short) (x + y + z));
        if (!this.elements.contains(element)) {
            this.elements.add(element);
        }
    }

    public void unregisterElement(final ActionResult element) {
        this.elements.remove(element);
        // The screen index is cleared even when the element was not listed.
        ScreenElementIndex.clear(element);
    }

    /** An element is drawn while its layer key is visible in the layer mask. */
    public boolean shouldRender(final ActionResult element) {
        return LayerMaskFade.getInstance().isKeyVisible(element.readCount());
    }

    /**
     * The map elements displayed under a viewport point, front first: picked in draw order
     * (PickingMode.Z_ORDER_DIRECT), as getDisplayedElementsAt gives them in DepthOrder.Z_ORDER.
     */
    public ArrayList<DisplayedScreenElement> getElementsAt(final int x, final int y, final float altitude, final PickingMode mode) {
        return this.getDisplayedElementsAt(x, y, altitude, DepthOrder.Z_ORDER, 0.0f, 0.0f);
    }

    @Override
    public RenderContext getScene() {
        return this;
    }

    @Override
    public int getTileWidth() {
        return IsoConverter.TILE_WIDTH;
    }

    @Override
    public int getTileHeight() {
        return IsoConverter.TILE_HEIGHT;
    }

    @Override
    public float getScreenOffsetX(final float worldX, final float worldY) {
        return this.getScreenX(worldX, worldY);
    }

    @Override
    public float getScreenOffsetY(final float worldX, final float worldY) {
        // Screen Y is taken at altitude 0.
        return this.getScreenY(worldX, worldY, 0.0f);
    }

    /**
     * The viewport point is taken to the scene around the camera's centre (divided by the zoom
     * factor); the elements whose sprite mask covers it come front first: the reverse of the
     * depth order they are drawn in.
     */
    @Override
    public ArrayList<DisplayedScreenElement> getDisplayedElementsAt(final int x, final int y, final float altitude, final DepthOrder order, final float offsetX, final float offsetY) {
        // A zoom of zero or less is taken as 1, so the division below neither fails nor flips
        // sides.
        final float zoom = this.camera.getZoomFactor() <= 0.0f ? 1.0f : this.camera.getZoomFactor();
        // Example: centre 1000, viewport width 800, x 500 and zoom 2 give 1000 + (500 - 400) / 2 =
        // 1050.
        final int sceneX = MathUtil.roundToInt(this.camera.getCenterX() + (x - this.getViewportWidth() * 0.5f) / zoom + offsetX);
        final int sceneY = MathUtil.roundToInt(this.camera.getCenterY() + (y - this.getViewportHeight() * 0.5f) / zoom + offsetY);
        final ArrayList<DisplayedScreenElement> result = new ArrayList<>();
        for (int i = 0, size = this.lastDisplayedElements.size(); i < size; ++i) {
            final DisplayedScreenElement element = this.lastDisplayedElements.get(i);
            if (element.isVisible() && element.hitTest(sceneX, sceneY)) {
                result.add(element);
            }
        }
        // Comparing b to a reverses the draw order, so the frontmost element comes first.
        result.sort((a, b) -> DepthOrder.compare(b, a));
        return result;
    }
}

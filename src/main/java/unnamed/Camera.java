package unnamed;

import java.util.ArrayList;

/**
 * The camera of a scene. It follows a tracked object (or sits on a world position), and a focus
 * gives the screen point it centres on; moves to a new point are interpolated over
 * SCROLL_DURATION ms. The view is the scene's viewport around the centre, shifted by the offset
 * and scaled by the zoom factor. Screen y grows upwards: a box's top is its largest y.
 */
public class Camera {
    /** Duration of an interpolated move, in ms. */
    public static final int SCROLL_DURATION = 500;

    protected final RenderContext scene;
    private float x;
    private float y;
    private float altitude;
    /**
     * Unbounded until setAltitudeRange narrows the clamp in setPosition.
     */
    private float minAltitude = -Float.MAX_VALUE;
    private float maxAltitude = Float.MAX_VALUE;
    private float offsetX;
    private float offsetY;
    private float zoomFactor = 1.0f;
    private float rotation;
    private Followable trackedObject;
    private boolean locked;
    private InterpolationType interpolation = InterpolationType.SMOOTH_LINEAR;
    /**
     * The default focus: the camera's own position, see update.
     */
    private Effect focus = new PositionResolver();
    private float centerX;
    private float centerY;
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    /**
     * Integer.MAX_VALUE marks no move running: it is never below the scroll duration.
     */
    private int elapsed = Integer.MAX_VALUE;
    private boolean userZoomLocked;
    private float zoomSpeedFactor = 1.0f;
    private float moveSpeedFactor = 1.0f;
    private boolean changed;
    /**
     * Heard in the order they were added.
     */
    private final ArrayList<ScrollListener> listeners = new ArrayList<>();
    private final ArrayList<CameraRefreshable> refreshables = new ArrayList<>();

    public Camera(final RenderContext scene) {
        this.scene = scene;
    }

    public RenderContext getScene() {
        return this.scene;
    }

    /**
     * Follows the tracked object, then moves the centre towards the focus point. A locked camera
     * stays where it is. Listeners hear onScrollDone when a move ends.
     */
    public void update(final int deltaTime) {
        // Following comes first so the focus below sees this frame's position.
        if (this.trackedObject != null) {
            this.setPosition(this.trackedObject.getWorldX(), this.trackedObject.getWorldY(), this.trackedObject.getAltitude());
        }
        if (!this.locked && this.focus != null) {
            // With no tracked object and the default focus, the target is the screen point of the
            // camera's own world position; otherwise the focus picks it.
            final Hit target = this.trackedObject == null && this.focus instanceof PositionResolver
                    ? new Hit(this.scene.getScreenX(this.x, this.y), this.scene.getScreenY(this.x, this.y, this.altitude))
                    : this.focus.create(this.scene, this);
            // Only a changed target starts a move, so a steady target does not restart the
            // interpolation.
            if (target != null && (target.x != this.endX || target.y != this.endY)) {
                // The move starts from where the centre is now, so a target changed midway does
                // not jump.
                this.startX = this.centerX;
                this.startY = this.centerY;
                this.endX = target.x;
                this.endY = target.y;
                this.elapsed = 0;
            }
        }
        final int duration = this.getScrollDuration();
        if (this.elapsed < duration) {
            // Clamped so the last step lands right on the end: 480 ms elapsed plus a 40 ms frame
            // gives 500 and t = 1.
            this.elapsed = Math.min(duration, this.elapsed + deltaTime);
            final float t = this.elapsed / (float) duration;
            this.centerX = this.interpolation.interpolate(0.0f, this.startX, this.endX, t);
            this.centerY = this.interpolation.interpolate(0.0f, this.startY, this.endY, t);
            this.setChanged();
            if (this.elapsed == duration) {
                // Copied so a listener may add or remove listeners while being called.
                final ScrollListener[] done = this.listeners.toArray(new ScrollListener[0]);
                for (final ScrollListener listener : done) {
                    listener.onScrollDone();
                }
            }
        }
        // Runs on every update, whether the centre moved or not.
        this.onScroll(deltaTime);
    }

    /** Called at the end of each update; notifies the refreshables when the view changed. */
    public void onScroll(final int delta) {
        if (this.isChanged()) {
            this.fireChanged();
        }
    }

    /** Length (ms) of an interpolated move: SCROLL_DURATION divided by the move speed factor. */
    public int getScrollDuration() {
        // A factor of 0 or less keeps the normal length; otherwise at least 1 ms. Factor 2 gives
        // 250 ms, 0.5 gives 1000 ms.
        return this.moveSpeedFactor <= 0.0f ? SCROLL_DURATION : Math.max(1, Math.round(SCROLL_DURATION / this.moveSpeedFactor));
    }

    /** While set, the player may not change the zoom. */
    public void setUserZoomLocked(final boolean userZoomLocked) {
        this.userZoomLocked = userZoomLocked;
    }

    public boolean isUserZoomLocked() {
        return this.userZoomLocked;
    }

    /** Speed of zoom changes; 1 is the normal speed. */
    public void setZoomSpeedFactor(final float zoomSpeedFactor) {
        this.zoomSpeedFactor = zoomSpeedFactor;
    }

    public float getZoomSpeedFactor() {
        return this.zoomSpeedFactor;
    }

    /** Speed of interpolated moves; 1 is the normal speed, 2 halves their length. */
    public void setMoveSpeedFactor(final float moveSpeedFactor) {
        this.moveSpeedFactor = moveSpeedFactor;
    }

    public float getMoveSpeedFactor() {
        return this.moveSpeedFactor;
    }

    /** Puts the centre straight on a screen point, ending any move. */
    public void setCenter(final float screenX, final float screenY) {
        this.centerX = screenX;
        this.centerY = screenY;
        this.endX = screenX;
        this.endY = screenY;
        // elapsed at the duration marks the move done, so update does not interpolate away from
        // this point.
        this.elapsed = this.getScrollDuration();
        this.setChanged();
    }

    public void setPosition(final float x, final float y, final float altitude) {
        this.x = x;
        this.y = y;
        // Clamped into the range: with 0..10, altitude 12 gives 10.
        this.altitude = Math.max(this.getMinAltitude(), Math.min(this.getMaxAltitude(), altitude));
    }

    /** Back to no offset, no rotation and a zoom factor of 1. */
    public void reset() {
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.rotation = 0.0f;
        this.zoomFactor = 1.0f;
        this.setChanged();
    }

    public final boolean isChanged() {
        return this.changed;
    }

    public final void setChanged() {
        this.changed = true;
    }

    /** Clears the changed flag and refreshes the registered refreshables. */
    public final void fireChanged() {
        // Cleared before refreshing, so a refreshable that changes the camera marks it again for
        // the next update.
        this.changed = false;
        // Copied so a refreshable may add or remove refreshables while being called.
        final CameraRefreshable[] toRefresh = this.refreshables.toArray(new CameraRefreshable[0]);
        for (final CameraRefreshable refreshable : toRefresh) {
            refreshable.refresh();
        }
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getCameraX() {
        return this.getX();
    }

    public float getCameraY() {
        return this.getY();
    }

    public float getAltitude() {
        return this.altitude;
    }

    public float getMinAltitude() {
        return this.minAltitude;
    }

    public float getMaxAltitude() {
        return this.maxAltitude;
    }

    public void setAltitudeRange(final float minAltitude, final float maxAltitude) {
        this.minAltitude = minAltitude;
        this.maxAltitude = maxAltitude;
    }

    public float getOffsetX() {
        return this.offsetX;
    }

    public float getOffsetY() {
        return this.offsetY;
    }

    public void setOffset(final float offsetX, final float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.setChanged();
    }

    public float getRotation() {
        return this.rotation;
    }

    public void setRotation(final float rotation) {
        this.rotation = rotation;
        this.setChanged();
    }

    public float getZoomFactor() {
        return this.zoomFactor;
    }

    public float getZoom() {
        return this.getZoomFactor();
    }

    public void setZoomFactor(final float zoomFactor) {
        this.zoomFactor = zoomFactor;
        // Not checked here; intersects treats a zoom of 0 or less as 1.
        this.setChanged();
    }

    /** Screen x of the view's centre, offset included. */
    public float getCenterX() {
        // The offset applies on read, so it shifts the view at once while moves interpolate
        // without it.
        return this.centerX + this.getOffsetX();
    }

    /** Screen y of the view's centre, offset included. */
    public float getCenterY() {
        return this.centerY + this.getOffsetY();
    }

    public int getScreenX() {
        return MathUtil.roundToInt(this.getCenterX());
    }

    public int getScreenY() {
        return MathUtil.roundToInt(this.getCenterY());
    }

    /**
     * Whether a screen box (top is its largest y) overlaps the view: the viewport around the
     * centre, divided by the zoom factor. Boxes that only touch the edge overlap.
     */
    public boolean intersects(final int top, final int left, final int bottom, final int right) {
        // A zoom of 0 or less counts as 1, so the division below never divides by zero.
        final float zoom = this.getZoomFactor() <= 0.0f ? 1.0f : this.getZoomFactor();
        // Zooming in shrinks the view: an 800-wide viewport at zoom 2 spans 200 on each side of
        // the centre.
        final float halfWidth = this.scene.getViewportWidth() * 0.5f / zoom;
        final float halfHeight = this.scene.getViewportHeight() * 0.5f / zoom;
        final float cx = this.getCenterX();
        final float cy = this.getCenterY();
        // Edges are inclusive. With top the largest y, the box overlaps when its top reaches the
        // view's bottom and its bottom reaches the view's top.
        return right >= cx - halfWidth && left <= cx + halfWidth && top >= cy - halfHeight && bottom <= cy + halfHeight;
    }

    public boolean isInView(final int top, final int left, final int bottom, final int right) {
        return this.intersects(top, left, bottom, right);
    }

    /** The layer fading colour (RGBA) of a scene element. */
    public float[] getFading(final ValueStore element) {
        return LayerMaskFade.getInstance().getColor(element);
    }

    /**
     * The visible map element standing on the cell (x, y, altitude) whose render layer is among
     * the layers (bit n: render layer n; LayerFlags.ALL_LAYERS: all), or null.
     */
    public static com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement getElementAt(final int layers, final int x, final int y, final short altitude) {
        // Bit n of layers lets render layer n through: 0b101 allows layers 0 and 2.
        return ElementManager.getInstance().getElement(x, y, altitude,
                element -> ElementFilter.DEFAULT.accept(element) && (layers & (1 << element.getKey())) != 0);
    }

    public Followable getTrackedObject() {
        return this.trackedObject;
    }

    public void setTrackedObject(final Followable trackedObject) {
        // With null, the camera stops following and stays at its last position.
        this.trackedObject = trackedObject;
    }

    public Followable getOwner() {
        return this.getTrackedObject();
    }

    public boolean isLocked() {
        return this.locked;
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
    }

    public InterpolationType getInterpolation() {
        return this.interpolation;
    }

    public void setInterpolation(final InterpolationType interpolation) {
        this.interpolation = interpolation;
    }

    public Effect getFocus() {
        return this.focus;
    }

    public void setFocus(final Effect focus) {
        this.focus = focus;
    }

    public void addListener(final ScrollListener listener) {
        // Added once; a second add is ignored.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(final ScrollListener listener) {
        this.listeners.remove(listener);
    }

    public void addRefreshable(final CameraRefreshable refreshable) {
        // Added once; a second add is ignored.
        if (!this.refreshables.contains(refreshable)) {
            this.refreshables.add(refreshable);
        }
    }

    public void removeRefreshable(final CameraRefreshable refreshable) {
        this.refreshables.remove(refreshable);
    }
}

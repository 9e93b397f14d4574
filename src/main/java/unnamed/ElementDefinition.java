package unnamed;

import com.sun.opengl.util.texture.TextureCoords;

/**
 * A graphic element of the map: its texture and the frames (texture rectangles) it shows, its
 * size and the origin (the pixel placed on its cell), display and property flags, and how it is
 * highlighted.
 */
public class ElementDefinition {
    private final int id;
    private final int textureId;
    private final int width;
    private final int height;
    private final int originX;
    private final int originY;
    private final TextureCoords[] frames;
    private final byte displayFlags;
    private final byte propertyFlags;
    private final boolean blocking;
    private final boolean relative;
    private byte highlightMode;
    private float highlightHeight;

    public ElementDefinition(final int id, final int textureId, final int width, final int height, final int originX, final int originY,
            final TextureCoords[] frames, final byte displayFlags, final byte propertyFlags, final boolean blocking, final boolean relative) {
        this.id = id;
        this.textureId = textureId;
        this.width = width;
        this.height = height;
        this.originX = originX;
        this.originY = originY;
        // The array is kept, not copied, so changes the caller makes to it show here.
        this.frames = frames;
        this.displayFlags = displayFlags;
        this.propertyFlags = propertyFlags;
        this.blocking = blocking;
        this.relative = relative;
    }

    public final int getId() {
        return this.id;
    }

    public final int getTextureId() {
        return this.textureId;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getOriginX() {
        return this.originX;
    }

    public final int getOriginY() {
        return this.originY;
    }

    /** The frame for a texture offset (offsets past the last frame wrap around). */
    public final TextureCoords getTextureCoords(final short offset) {
        // floorMod also wraps negative offsets. With 3 frames, offset 4 gives frame 1 and offset
        // -1 gives frame 2. An empty array throws ArithmeticException, a null one
        // NullPointerException.
        return this.frames[Math.floorMod(offset, this.frames.length)];
    }

    public final byte getDisplayFlags() {
        return this.displayFlags;
    }

    public final byte getPropertyFlags() {
        return this.propertyFlags;
    }

    /** Same as getPropertyFlags, the name the screen maps call. */
    public final byte getFlags() {
        return this.propertyFlags;
    }

    /** Same as getFlags, the name the displayed maps call. */
    public final byte getElementFlags() {
        return this.getFlags();
    }

    /** Same as isFlat, the name the displayed maps call: a flat element stands at its base altitude. */
    public final boolean isFlatElement() {
        return this.isFlat();
    }

    /** Same as isBlocking, the name the displayed maps call when they look for an element at an altitude. */
    public final boolean isBlockingElement() {
        return this.isBlocking();
    }

    /** Whether the element shows more than one frame. */
    public final boolean isAnimated() {
        // Safe on null frames, unlike getTextureCoords. A single frame is not animated.
        return this.frames != null && this.frames.length > 1;
    }

    public final boolean isFlipped() {
        // Each display flag is one bit of displayFlags, tested independently of the others.
        return (this.displayFlags & DisplayFlags.FLIPPED) != 0;
    }

    public final boolean isFlat() {
        return (this.displayFlags & DisplayFlags.FLAT) != 0;
    }

    public final boolean isDrawnLast() {
        return (this.displayFlags & DisplayFlags.DRAWN_LAST) != 0;
    }

    public final boolean isBlocking() {
        // Kept apart from propertyFlags; no flag bit is read here.
        return this.blocking;
    }

    public final boolean isRelative() {
        return this.relative;
    }

    public final byte getHighlightMode() {
        return this.highlightMode;
    }

    public final float getHighlightHeight() {
        return this.highlightHeight;
    }

    /**
     * Mode and height are always set together. Until the first call they are 0 and 0.0.
     */
    public final void setHighlight(final byte mode, final float height) {
        this.highlightMode = mode;
        this.highlightHeight = height;
    }
}

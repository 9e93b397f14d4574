package unnamed;

/**
 * A colour laid over the whole view: each frame a quad of the colour covers the renderer's
 * viewport, its alpha scaled by the effect's progress (1 with the default timer, so the colour
 * shows as given; a started timer fades or pulses it).
 */
public class ColorOverlayEffect extends TimedEffectBase {
    /** The overlay's colour when none is set: a light white veil. */
    public static final Color2 DEFAULT_COLOR = new Color2(1.0f, 1.0f, 1.0f, 0.3f);

    /**
     * DEFAULT_COLOR is one shared object, and setColor keeps the caller's object as it is.
     */
    private Color2 color = DEFAULT_COLOR;

    public void setColor(final Color2 color) {
        // null brings back the default veil.
        this.color = color == null ? DEFAULT_COLOR : color;
    }

    public Color2 getColor() {
        return this.color;
    }

    /** The overlay's colour as drawn now, packed 0xAARRGGBB: its alpha times the progress. */
    public int getDrawnColor() {
        // Clamped, so any progress gives an alpha from 0 to 1. With alpha 0.3 and progress 0.5 the
        // drawn alpha is 0.15, which packs as 38.
        final float alpha = MathUtil.clampFloat(this.color.getAlpha() * this.getProgress(), 0.0f, 1.0f);
        // ARGB, unlike Color2's RGBA packing. The default veil at progress 1 packs as 0x4DFFFFFF
        // (0.3 × 255 = 76.5, rounded to 77).
        return (Math.round(alpha * 255.0f) << 24) | (this.color.getRedInt() << 16) | (this.color.getGreenInt() << 8) | this.color.getBlueInt();
    }

    @Override
    public void clear() {
        // Only the owner is dropped; the colour stays set.
        this.owner = null;
    }

    @Override
    public void apply(final DeviceRenderer renderer) {
        renderer.drawQuad(0.0f, 0.0f, renderer.getViewportWidth(), renderer.getViewportHeight(), this.getDrawnColor());
    }
}

package unnamed;

/**
 * A colour that fades from a start colour to an end colour (RGB) over a duration, as the light
 * manager advances its modifiers. The current colour is {@code tint} (also named
 * {@code baseColor}: both name the same array).
 */
public abstract class TintFadeBase {
    private final float[] from;
    private final float[] to;
    private final long duration;
    private long elapsed;

    /** The current colour. */
    protected final float[] tint;
    /** Another name of tint. */
    protected final float[] baseColor;

    protected TintFadeBase(final float[] from, final float[] to, final long duration) {
        // Copied so that later changes to the caller's arrays do not move the fade.
        this.from = from.clone();
        this.to = to.clone();
        this.duration = duration;
        this.tint = from.clone();
        // This is the same array, not a copy: a write through either field shows in both.
        this.baseColor = this.tint;
    }

    /**
     * Moves the fade on by the elapsed milliseconds; past the duration the colour stays the end
     * colour.
     */
    public void update(final int deltaTime) {
        // Negative deltas are ignored. elapsed is capped at duration, so progress never exceeds 1.
        this.elapsed = Math.min(this.duration, this.elapsed + Math.max(0, deltaTime));
        // A zero or negative duration jumps straight to the end colour and avoids dividing by
        // zero. Example: duration 200 and elapsed 50 give 0.25.
        final float progress = (this.duration <= 0L) ? 1F : (float) this.elapsed / (float) this.duration;
        // Only channels present in both tint and to are written.
        for (int i = 0; i < this.tint.length && i < this.to.length; ++i) {
            this.tint[i] = this.from[i] + (this.to[i] - this.from[i]) * progress;
        }
    }
}

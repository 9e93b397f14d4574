/*
 * Tint overlay at priority 700 that darkens cells of a target board. It is hidden when the board's
 * registry definition is missing or disabled. transform acts only on cells with a fadeTimers entry
 * keyed by x and y, multiplying their RGB by the inherited tint plus that fade, each capped at 1.
 */
package unnamed;

public class FadeTintOverlay extends TintFadeBase implements Boundable {
    private static final int CHANNEL_COUNT = 3;
    private static final float[] DEFAULT_TINT = new float[] {1f, 1f, 1f};
    private static final float[] DARK_TINT = new float[] {0.35f, 0.35f, 0.35f};
    private static final long DURATION_MS = 500L;
    private static final int PASS_COUNT = 2;

    private Board target;
    private boolean active;
    private final LongFloatMap fadeTimers = new LongFloatMap();

    public FadeTintOverlay() {
        super(DEFAULT_TINT, DARK_TINT, DURATION_MS);
    }

    public void setTarget(final Board target) {
        this.target = target;
        final AuctionData def = DefinitionRegistry.getInstance().get(target.getId());
        // A board with no registered definition leaves the overlay inactive, and so hidden.
        this.active = def != null && !def.disabled;
    }

    @Override
    public int getPriority() {
        return 700;
    }

    @Override
    public boolean isHidden() {
        return !this.active;
    }

    @Override
    public void transform(final int x, final int y, final int z, final int layer, final float[] buffer) {
        final long key = MathUtil.toKey(x, y);
        if (this.fadeTimers.contains(key)) {
            final float fade = this.fadeTimers.get(key);
            // With tint 0.35 and fade 0.4 each channel is scaled by 0.75. A fade of 0.8 caps the
            // factor at 1.0, leaving the color unchanged.
            buffer[0] *= Math.min(tint[0] + fade, 1.0F);
            buffer[1] *= Math.min(tint[1] + fade, 1.0F);
            buffer[2] *= Math.min(tint[2] + fade, 1.0F);
        }
    }
}

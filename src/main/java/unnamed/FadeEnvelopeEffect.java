/*
 * Scales an evolving value's intensity by a trapezoid envelope. The envelope rises linearly over
 * fadeIn, stays at 1 for hold, and falls linearly over fadeOut, all in update-delta units. Updates
 * stop once the three phases have passed.
 */
package unnamed;

public class FadeEnvelopeEffect extends EvolvingValue
{
    private final int fadeIn;
    private final int hold;
    private final int fadeOut;
    private int elapsed;
    
    public FadeEnvelopeEffect(final int fadeIn, final int hold, final int fadeOut) {
        super(1.0f);
        this.fadeIn = fadeIn;
        this.hold = hold;
        this.fadeOut = fadeOut;
    }
    
    public FadeEnvelopeEffect(final int fadeIn, final int hold, final int fadeOut, final float progress) {
        this(fadeIn, hold, fadeOut);
        assert progress >= 0.0f && progress <= 1.0f;
        // Progress picks a start point inside the fade-in only: fadeIn 200 and progress 0.5 give
        // elapsed 100, so the envelope starts at 0.5.
        this.elapsed = (int)MathUtil.lerp(0.0f, (float)fadeIn, progress);
    }
    
    @Override
    public boolean update(final int delta) {
        this.elapsed += delta;
        // Past the sum of all three phases, the effect reports itself finished without delegating
        // to super.
        if (this.elapsed > this.fadeIn + this.hold + this.fadeOut) {
            return false;
        }
        return super.update(delta);
    }
    
    @Override
    public float getIntensity() {
        final float t = MathUtil.clamp(this.envelope(), 0.0f, 1.0f);
        return super.getIntensity() * t;
    }
    
    private float envelope() {
        final float t = (float)this.elapsed;
        if (t < this.fadeIn) {
            return t / this.fadeIn;
        }
        float t2 = t - this.fadeIn;
        if (t2 < this.hold) {
            return 1.0f;
        }
        t2 -= this.hold;
        if (t2 < this.fadeOut) {
            // Example: with fadeOut 100, being 25 units into the fall gives 1 - 0.25 = 0.75.
            return 1.0f - t2 / this.fadeOut;
        }
        return 0.0f;
    }
}

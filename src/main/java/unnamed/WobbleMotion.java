package unnamed;

/**
 * Implementation of an {@link Effect} that makes an object sway around its
 * current location.
 * 
 */
public class WobbleMotion extends DirectedEffect {
    private float amplitude;
    private float period;
    private float swayFactor;
    private int elapsed;

    /**
     * Defaults are an amplitude of 5, a rotation factor of 0.025 and a period of 1500 time units.
     */
    public WobbleMotion() {
        amplitude = 5.0f;
        swayFactor = 0.025f;
        period = 1500.0f;
    }

    /**
     * Starts the effect.
     */
    public final void start() {
        // Elapsed time restarts, so each start begins the wave at phase zero.
        elapsed = 0;
        start(new EvolvingValue(1.0f));
    }

    /**
     * {@inheritDoc}
     * 
     * @see DirectedEffect#update(int)
     */
    @Override
    public void update(int dt) {
        super.update(dt);

        elapsed += dt;

        // The offset amplitude grows with the effect's progress, so the sway fades in and out with
        // it.
        float nextPositionX = amplitude * getProgress();
        float nextPositionY = nextPositionX;

        // Elapsed time relative to the period, scaled by pi / 2
        float factor = elapsed / period * 1.5707964F;

        float x = MathUtil.wave(factor);
        float y = x;

        // The forward flag gates the horizontal offset and the backward flag gates the vertical
        // one.
        if (!allowsForward()) {
            x = 0;
        }

        if (!allowsBackward()) {
            y = 0;
        }

        owner.setOffset(nextPositionX * x, nextPositionY * y);

        // The rotation uses a slower wave, at 0.7 of the offset phase, centred by subtracting 0.5.
        float nextRotation = getProgress() * swayFactor
                * (MathUtil.wave(1.4f * 0.5f * factor) - 0.5f);
        owner.setRotation(nextRotation);
    }

    /**
     * Sets the parameters required by an instance of the
     * <code>WobbleMotion</code> class
     * 
     * @param period
     *            the swing period length
     * @param amplitude
     *            the swing amplitude
     * @param swayFactor
     *            the swing rotation factor
     */

    public void setParameters(float period, float amplitude, float swayFactor) {
        // The period is used as a divisor, so a value of zero gives infinite or NaN phases.
        this.period = period;
        this.amplitude = amplitude;
        this.swayFactor = swayFactor;
    }
}

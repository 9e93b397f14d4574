package unnamed;

/**
 * Shakes a camera: its offset swings around the offset it had, along X, Y or both, with the given
 * amplitude and period (ms), scaled by the envelope's intensity. The envelope drives the effect's
 * timer, so the shake ends with it and the offset comes back.
 */
public class CameraShaker extends TimedEffectBase {
    private float amplitude;
    private float period = 1.0f;
    private FadeEnvelopeEffect envelope;
    private boolean shakeX = true;
    private boolean shakeY = true;
    private int elapsed;
    private float appliedX;
    private float appliedY;

    public void configure(final float amplitude, final float period) {
        this.amplitude = amplitude;
        // A period of zero or less would make the phase in apply infinite or reversed, so 1 ms is
        // used in its place.
        this.period = period <= 0.0f ? 1.0f : period;
    }

    public void setEnvelope(final FadeEnvelopeEffect envelope) {
        this.envelope = envelope;
        this.start(envelope);
    }

    /** "X" or "Y" shakes along that axis only; anything else shakes along both. */
    public void setDirection(final String direction) {
        this.shakeX = !"Y".equalsIgnoreCase(direction);
        this.shakeY = !"X".equalsIgnoreCase(direction);
    }

    public void setTarget(final Camera camera) {
        this.setOwner(camera);
    }

    @Override
    public void update(final int time) {
        this.elapsed += time;
        super.update(time);
        // When the timer runs out the offset is given back here, so a finished shake leaves no
        // drift.
        if (!this.isActive()) {
            this.clear();
        }
    }

    @Override
    public void apply(final DeviceRenderer renderer) {
        if (this.owner == null || !this.isActive()) {
            return;
        }
        final float intensity = this.envelope == null ? 1.0f : this.envelope.getIntensity();
        // For example, with period 100 and elapsed 25 the phase is π/2, so dx = amplitude ×
        // intensity and dy = 0.
        final double phase = 2.0 * Math.PI * this.elapsed / this.period;
        final float dx = this.shakeX ? (float) (this.amplitude * intensity * Math.sin(phase)) : 0.0f;
        // Cosine on Y against sine on X: with both axes, the camera goes round a circle of radius
        // amplitude × intensity.
        final float dy = this.shakeY ? (float) (this.amplitude * intensity * Math.cos(phase)) : 0.0f;
        // Last frame's displacement is taken off before this one is added, so the offset swings
        // around its base instead of piling up. Other changes made between frames are kept.
        this.owner.setOffset(this.owner.getOffsetX() - this.appliedX + dx, this.owner.getOffsetY() - this.appliedY + dy);
        this.appliedX = dx;
        this.appliedY = dy;
    }

    /** Gives the camera back the offset it had before the shake. */
    @Override
    public void clear() {
        if (this.owner != null && (this.appliedX != 0.0f || this.appliedY != 0.0f)) {
            this.owner.setOffset(this.owner.getOffsetX() - this.appliedX, this.owner.getOffsetY() - this.appliedY);
        }
        this.appliedX = 0.0f;
        this.appliedY = 0.0f;
    }
}

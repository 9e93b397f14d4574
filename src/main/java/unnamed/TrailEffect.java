package unnamed;

/**
 * Particles left behind in the world: they are born around the camera but do not follow it, so
 * a moving view leaves a trail of them. A started timer drives the effect: the particles' alpha
 * is its value, and the effect ends when the timer does.
 */
public class TrailEffect extends ParticleSystem {
    /** Most particles alive at once. */
    private static final int CAPACITY = 64;

    private EvolvingValue timer;

    public TrailEffect() {
        super();
        this.elementCount = 2.0f;
        this.spawnInterval = 0.1f;
        this.setBounds(new BoundingBox(2.0f, -2.0f, 2.0f, -2.0f, 1.0f, 0.0f));
        // The capacity is set once here, after spawning and bounds are configured.
        this.initialize(CAPACITY);
    }

    /** Starts the effect on the timer (the name the special effects call). */
    public void startOnTimer(final EvolvingValue timer) {
        this.timer = timer;
        // The timer is kept so update can end the effect when it runs out.
        this.start(timer);
    }

    @Override
    public void update(final int deltaTime) {
        // Once advance reports the timer is over, the effect is deactivated. The base update still
        // runs for this frame. Without a timer it never deactivates here.
        if (this.timer != null && !this.timer.advance(deltaTime)) {
            this.setActive(false);
        }
        super.update(deltaTime);
    }

    @Override
    protected void initParticle(final WeatherParticle particle) {
        // Alpha follows the effect's progress, so new particles match the rest.
        particle.alpha = this.getProgress();
    }

    @Override
    protected void updateParticle(final WeatherParticle particle, final float dt) {
        particle.update(dt);
        // Reset on every update, so all live particles fade together.
        particle.alpha = this.getProgress();
    }
}

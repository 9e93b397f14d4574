package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

/**
 * Lets the modifier act only while the particle's elapsed life is in [min, max] seconds and the
 * particle lies on the chosen side of the boundary.
 */
public class BoundedForce implements ParticleForce {
    private final ParticleLifetimeFilter lifetime;
    private final ParticleBoundaryTest boundary;

    public BoundedForce(final float minLifetime, final float maxLifetime, final ParticleBoundaryTest boundary) {
        this.lifetime = new ParticleLifetimeFilter(minLifetime, maxLifetime);
        this.boundary = boundary;
    }

    @Override
    public boolean apply(final ParticleModifier modifier, final Particle origin, final Particle particle, final float elapsedTime, final ParticleSystem system) {
        // The short-circuit && runs the boundary test only when the lifetime filter has accepted
        // the particle.
        if (this.lifetime.accept(origin, particle, elapsedTime, system) && this.boundary.accept(origin, particle, elapsedTime, system)) {
            modifier.applyForce(elapsedTime, origin, particle, system);
        }
        // Returns false whether or not the force was applied.
        return false;
    }
}

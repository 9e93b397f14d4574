package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

/**
 * Lets the modifier act only while the particle's elapsed life is in [min, max] seconds (or when
 * a frame stepped over the whole window), as ParticleLifetimeFilter tells.
 */
public class LifetimeForce implements ParticleForce {
    private final ParticleLifetimeFilter lifetime;

    public LifetimeForce(final float minLifetime, final float maxLifetime) {
        this.lifetime = new ParticleLifetimeFilter(minLifetime, maxLifetime);
    }

    @Override
    public boolean apply(final ParticleModifier modifier, final Particle origin, final Particle particle, final float elapsedTime, final ParticleSystem system) {
        if (this.lifetime.accept(origin, particle, elapsedTime, system)) {
            modifier.applyForce(elapsedTime, origin, particle, system);
        }
        return false;
    }
}

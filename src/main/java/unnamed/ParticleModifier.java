/*
 * Picks a ParticleForce strategy from an array of filters and passes every particle update to it,
 * handing itself along. force starts null, so setForce or setForces must run before
 * updateParticle. Subclasses supply applyForce.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

import org.apache.log4j.Logger;

public abstract class ParticleModifier
{
    private static final Logger logger;
    private static final ParticleForce defaultForce;
    ParticleForce force;
    
    public void setForce(final ParticleForce force) {
        this.force = force;
    }
    
    public void setForces(final ParticlePairFilter[] array) {
        // A null array selects the shared default ParticleForwarder.
        if (array == null) {
            this.force = ParticleModifier.defaultForce;
            return;
        }
        this.force = null;
        float n = 0.0f;
        float n2 = Float.POSITIVE_INFINITY;
        ParticleBoundaryTest particleBoundaryTest = null;
        for (int i = 0; i < array.length; ++i) {
            if (array[i] instanceof ParticleBoundaryTest) {
                // A second boundary test is logged as an error and replaces the first.
                if (particleBoundaryTest != null) {
                    ParticleModifier.logger.error((Object)"pas cool");
                }
                particleBoundaryTest = (ParticleBoundaryTest)array[i];
            }
            else {
                // Any element that is not a boundary test must be a ParticleLifetimeFilter or the
                // cast throws; when there are several, the last one's values win.
                final ParticleLifetimeFilter particleLifetimeFilter = (ParticleLifetimeFilter)array[i];
                n = particleLifetimeFilter.minLifetime;
                n2 = particleLifetimeFilter.maxLifetime;
                // A maximum that is not above the minimum means no upper bound. For example, min 2
                // and max 1 gives max infinity.
                if (n2 <= n) {
                    n2 = Float.POSITIVE_INFINITY;
                }
            }
        }
        // A boundary test always wins, even with an unbounded lifetime; without one, LifetimeForce
        // is used only for a finite maximum, else the default force.
        if (particleBoundaryTest != null) {
            this.force = new BoundedForce(n, n2, particleBoundaryTest);
        }
        else if (n2 != Float.POSITIVE_INFINITY) {
            this.force = new LifetimeForce(n, n2);
        }
        else {
            this.force = ParticleModifier.defaultForce;
        }
    }
    
    public final boolean updateParticle(final float elapsedTime, final Particle origin, final Particle particle, final ParticleSystem system) {
        return this.force.apply(this, origin, particle, elapsedTime, system);
    }
    
    public boolean usesCustomUpdate() {
        return false;
    }
    
    public abstract void applyForce(final float elapsedTime, final Particle origin, final Particle particle, final ParticleSystem system);
    
    static {
        logger = Logger.getLogger((Class)ParticleModifier.class);
        defaultForce = new ParticleForwarder();
    }
}

package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

/**
 * Test a particle must pass for a modifier to act on it, given the previous particle.
 */
public interface ParticlePairFilter {
    /**
     * prevParticleInfo is the previous particle; true lets the modifier act on curParticle.
     */
    boolean accept(Particle curParticle, Particle prevParticleInfo, float elapsedTimeSec, ParticleSystem particleSystem);
}

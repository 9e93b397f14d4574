package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

/**
 * Decides when a particle modifier acts on a particle (ParticleModifier.updateParticle): it runs
 * the modifier's applyForce when its conditions hold. The result is the update's answer; the
 * forces here never stop the update (false).
 */
public interface ParticleForce {
    boolean apply(ParticleModifier modifier, Particle origin, Particle particle, float elapsedTime, ParticleSystem system);
}

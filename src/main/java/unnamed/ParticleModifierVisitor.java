package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

/**
 * A particle force spelled as a visit of the modifier: apply visits.
 */
public interface ParticleModifierVisitor extends ParticleForce {
    boolean visit(ParticleModifier modifier, Particle origin, Particle particle, float elapsedTime, ParticleSystem system);

    /**
     * Forwards every argument unchanged to visit and returns its result, so an implementer writes
     * visit only.
     */
    @Override
    default boolean apply(final ParticleModifier modifier, final Particle origin, final Particle particle, final float elapsedTime, final ParticleSystem system) {
        return this.visit(modifier, origin, particle, elapsedTime, system);
    }
}

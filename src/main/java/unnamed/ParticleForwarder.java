/*
 * Visitor that has each modifier apply its force from the original and current particle, the
 * elapsed time and the system, and always returns false.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

final class ParticleForwarder implements ParticleModifierVisitor {

    @Override
    public boolean visit(final ParticleModifier modifier, final Particle origP,
            final Particle currentP, final float elapsedTime,
            final ParticleSystem system) {
        modifier.applyForce(elapsedTime, origP, currentP, system);
        return false;
    }

}

package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

/**
 * Adds a constant vector times the step to the second particle's velocity; the first particle and
 * the system go unused.
 */
public class ParticleAcceleration
extends ParticleVectorForce {
    ParticleAcceleration(float f, float f2, float f3) {
        super(f, f2, f3);
    }

    @Override
    public void applyAcceleration(float step, Particle origin, Particle particle, ParticleSystem system) {
        // Scaling by step makes the change proportional to it, e.g. forceX 2 and step 0.5 add 1 to
        // velocityX.
        particle.velocityX += this.forceX * step;
        particle.velocityY += this.forceY * step;
        particle.velocityZ += this.forceZ * step;
    }
}

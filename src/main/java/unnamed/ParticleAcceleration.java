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
    public void applyAcceleration(float f, Particle particle, Particle particle2, ParticleSystem particleSystem) {
        // Scaling by f makes the change proportional to the step, e.g. forceX 2 and f 0.5 add 1 to
        // velocityX.
        particle2.velocityX += this.forceX * f;
        particle2.velocityY += this.forceY * f;
        particle2.velocityZ += this.forceZ * f;
    }
}

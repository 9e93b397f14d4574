package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

/**
 * A force given as a vector (world units a second): this base moves the particle by the vector
 * times the step (a constant drift); ParticleAcceleration adds it to the particle's velocity
 * instead (a constant acceleration).
 */
public class ParticleVectorForce {
    public final float forceX;
    public final float forceY;
    public final float forceZ;

    /**
     * Package-private: other code gets an instance through create.
     */
    ParticleVectorForce(final float forceX, final float forceY, final float forceZ) {
        this.forceX = forceX;
        this.forceY = forceY;
        this.forceZ = forceZ;
    }

    /** The acceleration (constant) or the drift of the given vector. */
    public static ParticleVectorForce create(final float x, final float y, final float z, final boolean constant) {
        // constant true gives an acceleration, false a drift.
        return constant ? new ParticleAcceleration(x, y, z) : new ParticleVectorForce(x, y, z);
    }

    /**
     * Applies the force over the step (seconds) to the particle; origin is the particle it
     * came from, and the system the one it belongs to.
     */
    public void applyAcceleration(final float step, final Particle origin, final Particle particle, final ParticleSystem system) {
        // Only the position moves and the velocity is untouched: a force (0, 0, -2) over a step of
        // 0.5 moves posZ by -1. origin and system play no part in the drift.
        particle.posX += this.forceX * step;
        particle.posY += this.forceY * step;
        particle.posZ += this.forceZ * step;
    }
}

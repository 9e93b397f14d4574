/*
 * Particle modifier that moves each particle's position by the constant velocity (vx, vy, vz)
 * scaled by a step computed from the elapsed time.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

public class ParticleVelocityModifier extends ParticleModifier {
    public final float vx;
    public final float vy;
    public final float vz;
    public final float ax;
    public final float ay;
    public final float az;
    
    public ParticleVelocityModifier(final float vx, final float vy, final float vz, final float ax, final float ay, final float az) {
        this.vx = vx;
        this.vy = vy;
        this.vz = vz;
        this.ax = ax;
        this.ay = ay;
        this.az = az;
    }
    
    @Override
    public void applyForce(final float elapsedTime, final Particle reference, final Particle particle, final ParticleSystem system) {
        // Converts elapsedTime to milliseconds at 33333 per unit, truncates, then divides by 1000. For
        // example elapsedTime = 0.03 gives 999 / 1000 = 0.999.
        final float step = (int)(33333.0f * elapsedTime) / 1000.0f;
        // With vx = 2 and the 0.999 step, posX grows by 1.998; elapsedTime below about 0.00003
        // truncates to a step of 0 and leaves the particle in place.
        particle.posX += this.vx * step;
        particle.posY += this.vy * step;
        particle.posZ += this.vz * step;
    }
}

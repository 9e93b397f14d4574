/*
 * Places each particle on an ellipse around the prototype's position, with radii radiusX and
 * radiusY, using one angle in degrees that grows by angularSpeed times elapsedTime on every call.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

public class OrbitParticleUpdater extends ParticleModifier {

	public final float angularSpeed;
	/**
	 * Starts at 180 and is shared by every particle this modifier handles, so each call moves the
	 * angle forward again.
	 */
	public float angle;

	public OrbitParticleUpdater(final float angularSpeed) {
		super();
		this.angularSpeed = angularSpeed;
		this.angle = 180.0f;
	}

	@Override
	public void applyForce(final float elapsedTime, final Particle prototype, final Particle particle, final ParticleSystem ps) {
		this.angle += this.angularSpeed * elapsedTime;
		// Only one 360 is subtracted, so 350 plus a step of 20 gives 10; a negative speed is never
		// wrapped.
		if (this.angle >= 360.0f) {
			this.angle -= 360.0f;
		}
		// The +0.4 and -0.7 shift the ellipse's centre away from the prototype.
		particle.posX = prototype.getX() + MathUtil.cosDeg(this.angle) * particle.radiusX + 0.4f;
		particle.posY = prototype.getY() + MathUtil.sinDeg(this.angle) * particle.radiusY - 0.7f;
	}
}

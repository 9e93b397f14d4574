package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

/**
 * Tilts each attached particle to follow the direction it moves in, using its world-space position
 * change between calls.
 */
public class MovementTiltModifier extends ParticleModifier {
    private static final float ONE = 1.0F;
    private static final float HALF = 1.0F / 2.0F;
    private static final float Z_WEIGHT = 0.116279066F;

    private final FloatValueMap<Particle> angleCache = new FloatValueMap<>();

    @Override
    public void applyForce(float elapsedTime, Particle origin, Particle particle, ParticleSystem system) {
        // A detached particle is left untouched, its stored position included.
        if (!particle.attached) {
            return;
        }

        // World position: the particle's own offset plus the origin's and the system's.
        float particleX = particle.posX + origin.getX() + system.getX();
        float particleY = particle.posY + origin.getY() + system.getY();
        float particleZ = particle.posZ + origin.getZ() + system.getZ();

        // NaN means no previous position is stored yet, so the first call only records where the
        // particle is.
        if (!Float.isNaN(particle.initialX)) {
            float dx = particleX - particle.initialX;
            float dy = particleY - particle.initialY;
            float dz = particleZ - particle.initialZ;

            // A particle that has not moved keeps its size and its stored position.
            if (dx == 0.0F && dy == 0.0F && dz == 0.0F) {
                return;
            }

            // Example: a move of dx = 2, dy = 0, dz = 0 gives ca = 0.5 and cb = 1, so the angle is
            // atan(2), about 1.107 radians.
            float ca = (dx - dy) / 4.0F;
            float cb = (dx + dy) * HALF + dz * Z_WEIGHT;

            // Near-zero ca is skipped so that cb / ca does not blow up.
            if (Math.abs(ca) > 1.0E-5F) {
                // atan keeps the angle strictly between minus and plus half pi, whatever the sign
                // of ca.
                float a = (float)Math.atan(cb / ca);
                float cached = angleCache.getOrDefaultValue(particle);
                // Only the change since the last stored angle is added, so sizeStart is not
                // shifted twice by the same tilt.
                particle.sizeStart += a - cached;
                angleCache.put(particle, a);
            }
        }

        // Stored as the reference point for the next call's movement.
        particle.initialX = particleX;
        particle.initialY = particleY;
        particle.initialZ = particleZ;
    }
}

package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;

/**
 * What a particle system can follow and be attached to: it is told when a system starts and
 * stops following it (FreeParticleSystem.setTarget).
 */
public interface Attachable {
    void attachTo(FreeParticleSystem system);

    void detachFrom(FreeParticleSystem system);
}

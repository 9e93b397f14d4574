package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Particle;

/**
 * A light an emitter carries: the particle that moves it, with its forces and modifiers, and the
 * light effect it drives.
 */
public class EmitterSource extends GdCollectionHolder {

    /** A new light effect for an emitter (registered by the emitter). */
    public LightEffect createEffect() {
        return new LightEffect();
    }

    /** A new particle for the light, from the particle pool. */
    public Particle createSourceParticle() {
        final Particle particle = Particle.factory.checkOut();
        // The light lives as long as its emitter, so its particle gets a lifetime that in practice
        // never runs out.
        particle.lifetime = Float.MAX_VALUE;
        return particle;
    }
}

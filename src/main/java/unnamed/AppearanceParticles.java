package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The particle shown on a character for the appearance it wears, by appearance key (the gfx,
 * AppearanceInfo.getAppearanceKey). The table starts empty: an appearance gets a particle once one
 * is registered for it.
 */
public final class AppearanceParticles {
    /** What getParticleId answers for an appearance without particle. */
    public static final int NO_PARTICLE = -1;

    private static final Map<Integer, Integer> PARTICLES = new HashMap<Integer, Integer>();

    private AppearanceParticles() {
    }

    /**
     * Both methods lock on the class, so registering and looking up from different threads share
     * one consistent table.
     */
    public static synchronized void register(final int appearanceKey, final int particleId) {
        // Registering a key again replaces its earlier particle.
        PARTICLES.put(appearanceKey, particleId);
    }

    /** The particle of the appearance, NO_PARTICLE (-1) when none is registered. */
    public static synchronized int getParticleId(final int appearanceKey) {
        final Integer particleId = PARTICLES.get(appearanceKey);
        // A particle registered as -1 cannot be told apart from having no particle.
        return particleId == null ? NO_PARTICLE : particleId;
    }
}

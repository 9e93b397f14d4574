package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The particle shown on one character of its own (whatever it wears), by character id. The table
 * starts empty: a character gets a particle once one is registered for it.
 */
public final class CharacterParticles {
    /** What getParticleId answers for a character without particle. */
    public static final int NO_PARTICLE = -1;

    /**
     * The map is shared by all callers. Every access goes through the synchronized methods, which
     * keeps it consistent across threads.
     */
    private static final Map<Long, Integer> PARTICLES = new HashMap<Long, Integer>();

    private CharacterParticles() {
    }

    public static synchronized void register(final long characterId, final int particleId) {
        // Registering again for the same character replaces its particle.
        PARTICLES.put(characterId, particleId);
    }

    /** The character's particle, NO_PARTICLE (-1) when none is registered. */
    public static synchronized int getParticleId(final Action character) {
        final Integer particleId = PARTICLES.get(character.getId());
        return particleId == null ? NO_PARTICLE : particleId;
    }
}

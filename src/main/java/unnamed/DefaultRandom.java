package unnamed;

import java.util.Random;

/**
 * The default random source: a seeded java.util.Random.
 */
public class DefaultRandom extends Random {
    private static final long serialVersionUID = 1L;

    /**
     * Uses Random's own seeding, so each instance gives a different sequence.
     */
    public DefaultRandom() {
    }

    /**
     * The same seed repeats the same sequence.
     */
    public DefaultRandom(final long seed) {
        super(seed);
    }
}

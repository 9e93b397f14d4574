package unnamed;

/**
 * The state of a random generator (xorshift64*): a copy goes on with the same numbers.
 */
public final class RandomState implements Cloneable {
    private static long seedUniquifier = 0x5DEECE66DL;

    private long state;

    private RandomState(final long seed) {
        // Xorshift keeps zero at zero, so a zero seed is replaced.
        this.state = seed == 0L ? 0x9E3779B97F4A7C15L : seed;
    }

    /**
     * A new state seeded from the clock.
     */
    public static synchronized RandomState create() {
        // It moves on with each call, under the lock, so two calls in one nanosecond still get
        // different seeds.
        seedUniquifier *= 0x2545F4914F6CDD1DL;
        return new RandomState(seedUniquifier ^ System.nanoTime());
    }

    public static RandomState of(final long seed) {
        return new RandomState(seed);
    }

    public long nextLong() {
        long x = this.state;
        x ^= x >>> 12;
        x ^= x << 25;
        x ^= x >>> 27;
        this.state = x;
        return x * 0x2545F4914F6CDD1DL;
    }

    /**
     * Uniform in [0, 1).
     */
    public double nextDouble() {
        // These are the top 53 bits scaled by 2^-53, so the result is at most (2^53 - 1) / 2^53
        // and never 1.
        return (this.nextLong() >>> 11) * 0x1.0p-53;
    }

    @Override
    public Object clone() {
        return new RandomState(this.state);
    }
}

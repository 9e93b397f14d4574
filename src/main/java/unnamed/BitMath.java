package unnamed;

/**
 * Bit counts as the Vorbis headers use them.
 */
final class BitMath {
    private BitMath() {
    }

    /**
     * The position of the highest set bit, counted from 1: 0 for 0, 1 for 1, 2 for 2 and 3, 3 for
     * 4 to 7 (the Vorbis ilog); 0 for negative values.
     */
    static int ilog(int value) {
        int bits = 0;
        while (value > 0) {
            ++bits;
            value >>>= 1;
        }
        return bits;
    }

    /**
     * How many bits a field holding the number {@code count} takes, as the floor book numbers are
     * read (ilog of the count).
     */
    static int bitsFor(final int count) {
        return ilog(count);
    }
}

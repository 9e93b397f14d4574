package unnamed;

/**
 * Bit counts of the Vorbis I mapping and residue headers.
 */
final class ResidueClassHelper {
    private ResidueClassHelper() {
    }

    /**
     * The width of a field holding a channel number below channels: ilog(channels - 1), as the
     * coupling steps' magnitude and angle channels are read.
     */
    static int bitsFor(final int channels) {
        // For 4 channels, channels - 1 = 3, whose highest set bit needs 2 bits.
        return BitMath.ilog(channels - 1);
    }

    /**
     * How many stages a cascade codes: the number of bits set, one codebook number each.
     */
    static int countBits(final int cascade) {
        return Integer.bitCount(cascade);
    }

    /**
     * The stages a cascade reaches: the position of its highest set bit (ilog).
     */
    static int stageCount(final int cascade) {
        // For cascade 5 (binary 101), 2 books are read but stages reach 3, with stage 1 left
        // empty.
        return BitMath.ilog(cascade);
    }
}

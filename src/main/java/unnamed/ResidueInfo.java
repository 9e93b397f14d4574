package unnamed;

/**
 * A Vorbis I residue configuration as the setup header gives it (the same for the three residue
 * types): the coded range [begin, end), the partition size, the number of classifications, the
 * classbook, each classification's cascade bits (which of up to 8 stages code it) and the stage
 * codebooks in order. At most 64 classifications (6 bits, plus one), so at most 512 books.
 */
final class ResidueInfo {
    int begin;
    int end;
    int partSize;
    int classifications;
    int classbook;
    final int[] cascade = new int[64];
    /**
     * Filled in read order: classification 0's books for its set bits first, then classification
     * 1's, and so on.
     */
    final int[] books = new int[64 * 8];
}

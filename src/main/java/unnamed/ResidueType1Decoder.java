package unnamed;

/**
 * Residue type 1 of Vorbis I: set up and classified as type 0, but each codebook vector is added
 * to the partition in order instead of interleaved.
 */
class ResidueType1Decoder extends ResidueType0Decoder {
    @Override
    int applyResidue(final FloorDecoder fd, final Object vr, final float[][] vectors, final int[] nonZero, final int ch) {
        int n = 0;
        // The same packing as type 0: only channels with nonZero set are passed to the decode, in
        // order.
        for (int i = 0; i < ch; ++i) {
            if (nonZero[i] != 0) {
                vectors[n++] = vectors[i];
            }
        }
        if (n != 0) {
            // Mode 1 selects decodeAdd.
            return decodeResidueVectors(fd, vr, vectors, n, 1);
        }
        return 0;
    }
}

/*
 * Decodes residue only when some channel below ch is flagged nonzero; if every flag is zero it
 * returns 0.
 */
package unnamed;

class InterleavedResidueDecoder extends ResidueType0Decoder {
    @Override
    int applyResidue(FloorDecoder fd, Object vr, float[][] vectors, int[] nonZero, int ch) {
        int i = 0;
        while (i < ch && nonZero[i] == 0) {
            i++;
        }
        if (i == ch) {
            return 0;
        }
        return decodeResidue(fd, vr, vectors, ch);
    }
}

package unnamed;

/**
 * A Vorbis codebook as the setup header describes it: its dimension, its entries' codeword
 * lengths (0 for an unused entry) and its vector lookup (type 0 none, 1 lattice, 2 one vector per
 * entry), from which getValues builds the entries' vectors.
 */
public class CodebookInfo {
    public int dimension;
    public int entries;
    public int[] lengths;
    public int lookupType;
    public float minValue;
    public float deltaValue;
    public int valueBits;
    public boolean sequenceP;
    public int[] multiplicands;

    /**
     * The number of values per dimension of a lattice (type 1) lookup: the largest n whose
     * dimension-th power does not pass the entry count.
     */
    public int getLookupValueCount() {
        if (this.dimension <= 0) {
            return 0;
        }
        int values = (int) Math.floor(Math.pow(this.entries, 1.0 / this.dimension));
        while (power(values + 1) <= this.entries) {
            ++values;
        }
        while (values > 0 && power(values) > this.entries) {
            --values;
        }
        return values;
    }

    private long power(final int base) {
        long result = 1L;
        for (int i = 0; i < this.dimension; ++i) {
            result *= base;
            if (result > Integer.MAX_VALUE) {
                return result;
            }
        }
        return result;
    }

    /**
     * The vectors of all entries, entry after entry (entries * dimension values); null when the
     * codebook has no lookup.
     */
    public float[] getValues() {
        if (this.lookupType != 1 && this.lookupType != 2) {
            return null;
        }
        final float[] values = new float[this.entries * this.dimension];
        if (this.lookupType == 1) {
            final int lookupValues = this.getLookupValueCount();
            for (int entry = 0; entry < this.entries; ++entry) {
                float last = 0.0f;
                int divisor = 1;
                for (int i = 0; i < this.dimension; ++i) {
                    final int offset = (entry / divisor) % lookupValues;
                    final float value = this.multiplicands[offset] * this.deltaValue + this.minValue + last;
                    if (this.sequenceP) {
                        last = value;
                    }
                    values[entry * this.dimension + i] = value;
                    divisor *= lookupValues;
                }
            }
        } else {
            for (int entry = 0; entry < this.entries; ++entry) {
                float last = 0.0f;
                int offset = entry * this.dimension;
                for (int i = 0; i < this.dimension; ++i, ++offset) {
                    final float value = this.multiplicands[offset] * this.deltaValue + this.minValue + last;
                    if (this.sequenceP) {
                        last = value;
                    }
                    values[offset] = value;
                }
            }
        }
        return values;
    }
}

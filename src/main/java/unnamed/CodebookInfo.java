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
        // The root from pow may be off by one through rounding; the two loops below correct it.
        int values = (int) Math.floor(Math.pow(this.entries, 1.0 / this.dimension));
        // Example: 10 entries of dimension 2 give floor(sqrt 10) = 3, and 4 * 4 = 16 > 10 keeps 3.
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
            // Stops once past the int range: already more than any entry count, and further
            // products cannot overflow the long.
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
                    // The entry's digits in base lookupValues: with 3 values, entry 7 uses offsets
                    // 1 then 2.
                    final int offset = (entry / divisor) % lookupValues;
                    final float value = this.multiplicands[offset] * this.deltaValue + this.minValue + last;
                    // With sequenceP each component adds the previous one's value, so the vector
                    // is a running sum.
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

    /** The sync pattern that opens each codebook in the setup header ("BCV"). */
    private static final int SYNC = 0x564342;

    /**
     * Reads the codebook from the setup header: the sync pattern, the dimension (16 bits), the
     * entry count (24 bits), the codeword lengths (ordered, sparse or one per entry) and the
     * vector lookup. Returns 0, or -1 on a wrong sync pattern, lengths past the entry count or 32
     * bits, or an unknown lookup type.
     */
    public int readFrom(final BitReader reader) {
        if (reader.read(24) != SYNC) {
            return -1;
        }
        this.dimension = reader.read(16);
        this.entries = reader.read(24);
        this.lengths = new int[this.entries];
        if (reader.read(1) == 0) {
            final boolean sparse = reader.read(1) != 0;
            for (int i = 0; i < this.entries; ++i) {
                // Sparse: one flag per entry; an entry without it is unused, length 0.
                if (!sparse || reader.read(1) != 0) {
                    // Lengths are stored minus one, so 5 bits give 1 to 32.
                    this.lengths[i] = reader.read(5) + 1;
                } else {
                    this.lengths[i] = 0;
                }
            }
        } else {
            // Ordered: runs of entries of growing length, each run's size in as many bits as the
            // entries left need.
            int length = reader.read(5) + 1;
            int i = 0;
            while (i < this.entries) {
                final int count = reader.read(BitMath.ilog(this.entries - i));
                if (length > 32 || i + count > this.entries) {
                    return -1;
                }
                for (int j = 0; j < count; ++j) {
                    this.lengths[i++] = length;
                }
                ++length;
            }
        }
        this.lookupType = reader.read(4);
        if (this.lookupType == 0) {
            this.multiplicands = null;
            return 0;
        }
        if (this.lookupType != 1 && this.lookupType != 2) {
            return -1;
        }
        this.minValue = unpackFloat(reader.read(32));
        this.deltaValue = unpackFloat(reader.read(32));
        this.valueBits = reader.read(4) + 1;
        this.sequenceP = reader.read(1) != 0;
        // Lattice lookups store one value per step of a dimension, the others one per component of
        // each entry.
        final int count = this.lookupType == 1 ? this.getLookupValueCount() : this.entries * this.dimension;
        this.multiplicands = new int[count];
        for (int i = 0; i < count; ++i) {
            this.multiplicands[i] = reader.read(this.valueBits);
        }
        return 0;
    }

    /**
     * Drops the lengths and values, for a setup being released.
     */
    public void clear() {
        this.lengths = null;
        this.multiplicands = null;
        this.entries = 0;
        this.dimension = 0;
        // With lookupType 0, getValues returns null until the codebook is read again.
        this.lookupType = 0;
    }

    /**
     * The format's 32-bit float: a 21-bit mantissa, a 10-bit exponent biased by 788 and a sign bit.
     */
    static float unpackFloat(final int bits) {
        int mantissa = bits & 0x1fffff;
        // Example: mantissa 3 with exponent 789 gives 3 * 2^1 = 6.0; mantissa 1 with exponent 788
        // gives 1.0.
        final int exponent = (bits & 0x7fe00000) >>> 21;
        if ((bits & 0x80000000) != 0) {
            mantissa = -mantissa;
        }
        return (float) (mantissa * Math.pow(2.0, exponent - 788));
    }
}

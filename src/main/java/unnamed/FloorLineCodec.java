package unnamed;

/**
 * Floor type 1 of Vorbis I: the spectral envelope is a piecewise straight line (in a dB scale)
 * through points whose x positions the setup header lists and whose y values each audio packet
 * codes, partition by partition, with the floor's codebooks.
 * <p>
 * The packet's y values are differences from the value the line through the two neighbouring
 * points predicts; {@link #decodeCurve} turns them into the final y values (an int array, one per
 * point; {@link #UNUSED} is set on the points that do not bend the line), {@link #applyCurve}
 * draws the line and multiplies the residue by its amplitude.
 * <p>
 * The inverse dB table of the format (256 steps from about -140 dB to 0 dB) is computed here as
 * the geometric series it is: 1.0649863e-07 at step 0, 1 at step 255.
 */
final class FloorLineCodec extends FloorCodec<FloorLineCodec.Setup, FloorLineCodec.State> {

    /** Set on a final y value whose point does not bend the line. */
    static final int UNUSED = 0x8000;

    /** The y range by multiplier (1 to 4). */
    private static final int[] RANGES = {256, 128, 86, 64};

    /** The most points a floor 1 may have. */
    private static final int MAX_POINTS = 65;

    /**
     * Entry i is the amplitude of step i.
     */
    private static final float[] INVERSE_DB = new float[256];

    static {
        // Neighbouring entries differ by a factor of exp(step), about 1.065, or about 0.55 dB; 255
        // steps span about 140 dB.
        final double step = -Math.log(1.0649863e-07) / 255.0;
        for (int i = 0; i < INVERSE_DB.length; ++i) {
            // i = 255 gives exp(0) = 1; i = 0 gives exp(-255 * step) = 1.0649863e-07.
            INVERSE_DB[i] = (float) Math.exp((i - 255) * step);
        }
    }

    /**
     * The configuration of a floor 1: its partitions' classes, each class's dimension, subclass
     * bits, master book and subclass books (-1: none), the y multiplier and the points' x values
     * (the first two are 0 and 2 to the power of the range bits).
     */
    static final class Setup {
        int[] partitionClasses;
        int[] classDimensions;
        int[] classSubclasses;
        int[] classMasterbooks;
        int[][] subclassBooks;
        int multiplier;
        int rangeBits;
        int[] xList;
        /**
         * The 2 end points plus every partition's class dimension; readSetup keeps this at
         * MAX_POINTS or below.
         */
        int values;
    }

    /**
     * A floor 1 prepared for one block size: n output values (half the block), the points in
     * increasing x order, each point's low and high neighbours among the points before it, and the
     * y range with its bit count.
     */
    static final class State {
        Setup setup;
        int n;
        int[] sortedIndex;
        int[] lowNeighbor;
        int[] highNeighbor;
        int range;
        int yBits;
    }

    FloorLineCodec() {
    }

    @Override
    Setup readSetup(final VorbisSetup codecSetup, final BitReader reader) {
        final Setup setup = new Setup();
        // 5 bits allow 0 to 31 partitions. With none, maxClass stays -1, classCount is 0 and only
        // the 2 end points remain.
        final int partitions = reader.read(5);
        setup.partitionClasses = new int[partitions];
        int maxClass = -1;
        for (int i = 0; i < partitions; ++i) {
            // 4-bit class numbers allow at most 16 classes.
            setup.partitionClasses[i] = reader.read(4);
            maxClass = Math.max(maxClass, setup.partitionClasses[i]);
        }
        final int classCount = maxClass + 1;
        setup.classDimensions = new int[classCount];
        setup.classSubclasses = new int[classCount];
        setup.classMasterbooks = new int[classCount];
        setup.subclassBooks = new int[classCount][];
        // Every codebook number must name one of the setup's codebooks.
        final int bookCount = codecSetup.mappingCount;
        for (int i = 0; i < classCount; ++i) {
            setup.classDimensions[i] = reader.read(3) + 1;
            // 0 to 3 subclass bits, that is 1 to 8 subclasses (1 << bits).
            setup.classSubclasses[i] = reader.read(2);
            if (setup.classSubclasses[i] != 0) {
                // The master book is read only when there are subclasses. Otherwise it stays 0 and
                // is never used, because decodeCurve reads it only when bits > 0.
                setup.classMasterbooks[i] = reader.read(8);
                if (setup.classMasterbooks[i] >= bookCount) {
                    return null;
                }
            }
            final int subclassCount = 1 << setup.classSubclasses[i];
            setup.subclassBooks[i] = new int[subclassCount];
            for (int j = 0; j < subclassCount; ++j) {
                // The stored number is the coded one minus one, so a coded 0 becomes -1 (no book),
                // which decodeCurve turns into a y difference of 0. Only the upper bound needs a
                // check.
                setup.subclassBooks[i][j] = reader.read(8) - 1;
                if (setup.subclassBooks[i][j] >= bookCount) {
                    return null;
                }
            }
        }
        // 1 to 4; multiplier - 1 indexes RANGES.
        setup.multiplier = reader.read(2) + 1;
        // 0 to 15 bits, so x runs up to 32768 (1 << 15).
        setup.rangeBits = reader.read(4);

        int values = 2;
        for (int i = 0; i < partitions; ++i) {
            values += setup.classDimensions[setup.partitionClasses[i]];
        }
        // This is checked before xList is allocated: 31 partitions of dimension 8 would give 2 +
        // 248 = 250 points.
        if (values > MAX_POINTS) {
            return null;
        }
        setup.values = values;
        setup.xList = new int[values];
        setup.xList[0] = 0;
        setup.xList[1] = 1 << setup.rangeBits;
        int count = 2;
        for (int i = 0; i < partitions; ++i) {
            final int dimension = setup.classDimensions[setup.partitionClasses[i]];
            for (int j = 0; j < dimension; ++j) {
                setup.xList[count++] = reader.read(setup.rangeBits);
            }
        }
        // The x positions must all differ.
        for (int i = 0; i < values; ++i) {
            // With at most 65 points this is at most 2080 comparisons.
            for (int j = i + 1; j < values; ++j) {
                if (setup.xList[i] == setup.xList[j]) {
                    return null;
                }
            }
        }
        return setup;
    }

    @Override
    void release(final Object o) {
        // Anything but a Setup, such as the null a rejected read returns, is ignored.
        if (o instanceof Setup) {
            final Setup setup = (Setup) o;
            setup.xList = null;
            setup.subclassBooks = null;
            setup.values = 0;
        }
    }

    @Override
    State synthesize(final OverlapBuffer buffer, final VorbisMode mode, final Setup setup) {
        final State state = new State();
        state.setup = setup;
        // n is half the mode's block size, so a 2048 block gives 1024 floor values.
        state.n = buffer.params.blockSizes[mode.left] / 2;
        // Multiplier 1 gives range 256 and yBits ilog(255) = 8; multiplier 4 gives range 64 and 6
        // bits.
        state.range = RANGES[setup.multiplier - 1];
        state.yBits = BitMath.ilog(state.range - 1);

        final int values = setup.values;
        final int[] x = setup.xList;
        state.sortedIndex = new int[values];
        for (int i = 0; i < values; ++i) {
            state.sortedIndex[i] = i;
        }
        // Insertion sort on x; at most 65 points.
        for (int i = 1; i < values; ++i) {
            final int moved = state.sortedIndex[i];
            int j = i - 1;
            while (j >= 0 && x[state.sortedIndex[j]] > x[moved]) {
                state.sortedIndex[j + 1] = state.sortedIndex[j];
                --j;
            }
            state.sortedIndex[j + 1] = moved;
        }

        // For each point from the third on: the point before it with the nearest lower x, and the
        // one with the nearest higher x.
        state.lowNeighbor = new int[values];
        state.highNeighbor = new int[values];
        // Points 0 and 1 are the line's ends and keep entries of 0. Since x[0] = 0 lies below and
        // x[1] = 1 << rangeBits above every other x, the defaults are always valid neighbours.
        // Example: for x = {0, 128, 64, 32}, point 3 gets low 0 and high 2.
        for (int i = 2; i < values; ++i) {
            int low = 0;
            int high = 1;
            int lowX = -1;
            int highX = Integer.MAX_VALUE;
            for (int j = 0; j < i; ++j) {
                if (x[j] < x[i] && x[j] > lowX) {
                    lowX = x[j];
                    low = j;
                }
                if (x[j] > x[i] && x[j] < highX) {
                    highX = x[j];
                    high = j;
                }
            }
            state.lowNeighbor[i] = low;
            state.highNeighbor[i] = high;
        }
        return state;
    }

    @Override
    Object decodeCurve(final FloorDecoder floorDecoder, final State state, final Object previous) {
        final Setup setup = state.setup;
        final BitReader reader = floorDecoder.bitReader;
        // The nonzero bit: 0 means no floor (and no audio) for this channel in this packet.
        if (reader.read(1) != 1) {
            return null;
        }
        final int values = setup.values;
        // The last packet's array is reused when it is long enough, so a caller holding the
        // previous curve sees it overwritten.
        int[] y = previous instanceof int[] && ((int[]) previous).length >= values ? (int[]) previous : new int[values];
        // The two end points are coded plainly in yBits bits; the other points are coded as
        // differences.
        y[0] = reader.read(state.yBits);
        y[1] = reader.read(state.yBits);

        final CodebookDecoder[] books = floorDecoder.info.segments;
        int offset = 2;
        for (int i = 0; i < setup.partitionClasses.length; ++i) {
            final int cls = setup.partitionClasses[i];
            final int dimension = setup.classDimensions[cls];
            final int bits = setup.classSubclasses[cls];
            // Each point takes its subclass from the low bits of classValue, which are then
            // shifted off. With 2 bits and classValue 14 (binary 1110), four points use subclasses
            // 2, 3, 0 and 0.
            final int mask = (1 << bits) - 1;
            int classValue = 0;
            if (bits > 0) {
                classValue = books[setup.classMasterbooks[cls]].readEntry(reader);
                // The packet ended inside the floor: the channel is unused.
                if (classValue == -1) {
                    return null;
                }
            }
            for (int j = 0; j < dimension; ++j) {
                final int book = setup.subclassBooks[cls][classValue & mask];
                classValue >>>= bits;
                if (book >= 0) {
                    final int value = books[book].readEntry(reader);
                    if (value == -1) {
                        return null;
                    }
                    y[offset + j] = value;
                } else {
                    y[offset + j] = 0;
                }
            }
            offset += dimension;
        }

        // From differences to final values: each point is predicted from its neighbours' final
        // values, and the coded value moves it within the room the range leaves.
        final int[] x = setup.xList;
        final int range = state.range;
        final boolean[] used = new boolean[values];
        used[0] = true;
        used[1] = true;
        for (int i = 2; i < values; ++i) {
            final int low = state.lowNeighbor[i];
            final int high = state.highNeighbor[i];
            final int predicted = renderPoint(x[low], y[low] & ~UNUSED, x[high], y[high] & ~UNUSED, x[i]);
            final int value = y[i];
            // Example with range 256 and predicted 200: highRoom is 56, lowRoom 200 and room 112.
            final int highRoom = range - predicted;
            final int lowRoom = predicted;
            final int room = Math.min(highRoom, lowRoom) * 2;
            int finalValue;
            // Below room, odd values step down and even values step up, alternately: 5 gives 197
            // and 6 gives 203. From room upward, values go only to the side with more room: 120
            // gives 200 - 120 + 56 - 1 = 135.
            if (value != 0) {
                // A nonzero difference marks the point and both its neighbours as used. A zero
                // leaves the point on the predicted line, and it is not drawn unless another point
                // marks it.
                used[low] = true;
                used[high] = true;
                used[i] = true;
                if (value >= room) {
                    if (highRoom > lowRoom) {
                        finalValue = value - lowRoom + predicted;
                    } else {
                        finalValue = predicted - value + highRoom - 1;
                    }
                } else if ((value & 1) != 0) {
                    finalValue = predicted - (value + 1) / 2;
                } else {
                    finalValue = predicted + value / 2;
                }
            } else {
                finalValue = predicted;
            }
            y[i] = finalValue;
        }
        // The flag is ORed in, so readers mask it off with & ~UNUSED to get the value back.
        for (int i = 0; i < values; ++i) {
            if (!used[i]) {
                y[i] |= UNUSED;
            }
        }
        return y;
    }

    @Override
    int applyCurve(final FloorDecoder floorDecoder, final State state, final Object curve, final float[] out) {
        final int n = state.n;
        // With no floor the residue is zeroed, so the channel is silent in this packet.
        if (curve == null) {
            for (int i = 0; i < n; ++i) {
                out[i] = 0.0f;
            }
            return 0;
        }
        final int[] y = (int[]) curve;
        final Setup setup = state.setup;
        final int[] x = setup.xList;
        final int multiplier = setup.multiplier;

        // sortedIndex[0] is always point 0, whose x of 0 is the lowest, so the walk starts at
        // point 0 and continues from j = 1.
        int lx = 0;
        int hx = 0;
        // The multiplier scales y into the 0 to 255 table: multiplier 4 with y 63 gives step 252.
        int ly = (y[0] & ~UNUSED) * multiplier;
        for (int j = 1; j < setup.values; ++j) {
            final int current = state.sortedIndex[j];
            // UNUSED points are skipped, so the line runs straight between the used points on
            // either side.
            if ((y[current] & UNUSED) == 0) {
                final int hy = y[current] * multiplier;
                hx = x[current];
                renderLine(lx, hx, ly, hy, out, n);
                lx = hx;
                ly = hy;
            }
        }
        // Past the last point the line stays at its last value.
        for (int i = hx; i < n; ++i) {
            out[i] *= inverseDb(ly);
        }
        return 1;
    }

    /** The y value at x on the line from (x0, y0) to (x1, y1), rounded towards y0. */
    static int renderPoint(final int x0, final int y0, final int x1, final int y1, final int x) {
        final int dy = y1 - y0;
        final int adx = x1 - x0;
        final int ady = Math.abs(dy);
        final int err = ady * (x - x0);
        final int off = err / adx;
        return dy < 0 ? y0 - off : y0 + off;
    }

    /**
     * Multiplies out[x0, min(x1, n)) by the amplitude of the integer line from (x0, y0) to
     * (x1, y1), drawn with the format's Bresenham-like steps.
     */
    private static void renderLine(final int x0, final int x1, final int y0, final int y1, final float[] out, final int n) {
        final int dy = y1 - y0;
        final int adx = x1 - x0;
        // An empty or backward segment draws nothing.
        if (adx <= 0) {
            return;
        }
        int ady = Math.abs(dy);
        // base is the slope truncated, and sy is one step further from zero. ady keeps only the
        // remainder that err spreads out. From y 10 to 3 over 4 x: base -1, sy -2, ady 3, and the
        // samples drawn are 10, 9, 7, 5.
        final int base = dy / adx;
        final int sy = dy < 0 ? base - 1 : base + 1;
        int x = x0;
        int y = y0;
        int err = 0;
        ady -= Math.abs(base) * adx;
        // x can run up to 32768, past the half block, so only x < n is written.
        if (x < n) {
            out[x] *= inverseDb(y);
        }
        // x1 itself is left to the next segment or to the tail loop, so no sample is multiplied
        // twice.
        while (++x < x1) {
            err += ady;
            if (err >= adx) {
                err -= adx;
                y += sy;
            } else {
                y += base;
            }
            if (x < n) {
                out[x] *= inverseDb(y);
            }
        }
    }

    private static float inverseDb(final int step) {
        // Steps outside 0 to 255 clamp to the ends: -5 gives the first entry and 300 gives 1.
        return INVERSE_DB[Math.max(0, Math.min(255, step))];
    }
}

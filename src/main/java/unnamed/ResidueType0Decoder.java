package unnamed;

/**
 * Residue type 0 of Vorbis I, with the setup and decoding that type 1 shares (mode 1 of
 * decodeResidueVectors). decodeResidue decodes all channels through one book call per partition.
 */
class ResidueType0Decoder extends ResidueDecoder {
    @Override
    Object readSetup(VorbisSetup setup, BitReader bitReader) {
        int j = 0;
        ResidueInfo info = new ResidueInfo();
        info.begin = bitReader.read(24);
        info.end = bitReader.read(24);
        info.partSize = bitReader.read(24) + 1;
        info.classifications = bitReader.read(6) + 1;
        info.classbook = bitReader.read(8);
        // Six bits plus one gives at most 64, the size of cascade.
        if (info.classifications > info.cascade.length) {
            release(info);
            return null;
        }
        int totalStages = 0;
        for (int i = 0; i < info.classifications; i++) {
            int high_bits = 0;
            // The low 3 bits are always read, then a flag bit; only when the flag is set are 5
            // high bits read, for up to 8 stage bits.
            int low_bits = bitReader.read(3);
            if (bitReader.read(1) != 0) {
                high_bits = bitReader.read(5);
            }
            info.cascade[i] = (high_bits << 3) + low_bits;
            // Each set bit means one 8-bit book number follows, so this total is the number of
            // books to read.
            totalStages += ResidueClassHelper.countBits((high_bits << 3) + low_bits);
        }
        // With 64 classifications of at most 8 set bits each, the total can reach exactly 512.
        if (totalStages > info.books.length) {
            release(info);
            return null;
        }
        for (int i2 = 0; i2 < totalStages; i2++) {
            info.books[i2] = bitReader.read(8);
        }
        // The classbook and every stage book are checked against setup.mappingCount; any one out
        // of range drops the whole setup.
        if (info.classbook >= setup.mappingCount) {
            release(info);
            return null;
        }
        // Walks the stage books in order and returns info only after all of them are in range.
        while (true) {
            int j2 = j;
            if (j2 >= totalStages) {
                return info;
            }
            if (info.books[j2] >= setup.mappingCount) {
                release(info);
                return null;
            }
            j = j2 + 1;
        }
    }

    @Override
    Object synthesize(OverlapBuffer buffer, VorbisMode mode, Object setupData) {
        ResidueInfo info = (ResidueInfo) setupData;
        ResidueDecodeState state = new ResidueDecodeState();
        state.info = info;
        state.classifications = info.classifications;
        state.codebooks = buffer.segments;
        state.classbook = buffer.segments[info.classbook];
        // The classbook's dimension is the number of partitions that one classword covers.
        int dim = state.classbook.dimension;
        int maxStages = 0;
        state.cascadeBooks = new int[state.classifications][];
        int booki = 0;
        for (int i = 0; i < state.classifications; i++) {
            int consistentBooks = info.cascade[i];
            // stageCount is the highest set bit, so a sparse cascade still gets a slot for every
            // stage below it; unused slots stay 0.
            int stages = ResidueClassHelper.stageCount(consistentBooks);
            if (stages != 0) {
                if (stages > maxStages) {
                    maxStages = stages;
                }
                state.cascadeBooks[i] = new int[stages];
                for (int j = 0; j < stages; j++) {
                    // Books are taken from info.books in the order readSetup read them, so booki
                    // advances only on set bits.
                    if ((consistentBooks & (1 << j)) != 0) {
                        state.cascadeBooks[i][j] = info.books[booki];
                        booki++;
                    }
                }
            }
        }
        // This is classifications to the power dim, e.g. 3 classifications and dimension 2 give 9;
        // rint rounds off a pow result that falls just short of the integer.
        state.partitionCount = (int) Math.rint(Math.pow(state.classifications, dim));
        state.stages = maxStages;
        state.classVectors = new int[state.partitionCount][];
        // split each partition number into its per-dimension class values
        for (int i2 = 0; i2 < state.partitionCount; i2++) {
            int numberMax = i2;
            // Splits the partition number into base-classifications digits, most significant
            // first. With 3 classifications and dim 2, partition 7 starts with n = 3 and gives [2,
            // 1], since 7 = 2*3 + 1.
            int n = state.partitionCount / state.classifications;
            state.classVectors[i2] = new int[dim];
            for (int j2 = 0; j2 < dim; j2++) {
                int num = numberMax / n;
                numberMax -= num * n;
                n /= state.classifications;
                state.classVectors[i2][j2] = num;
            }
        }
        return state;
    }

    @Override
    void release(Object setupData) {
    }

    /**
     * Shared by every decoder; the static synchronized methods let only one decode use it at a
     * time.
     */
    private static int[][][] partBufferCache = new int[2][][];

    static synchronized int decodeResidueVectors(FloorDecoder floorDecoder, Object residueState, float[][] vectors, int ch, int mode) {
        ResidueDecodeState state = (ResidueDecodeState) residueState;
        ResidueInfo info = state.info;
        int samplesPerPart = info.partSize;
        int classwords = state.classbook.dimension;
        int n = info.end - info.begin;
        // Samples past the last whole partition are not coded.
        int partVectors = n / samplesPerPart;
        // Ceiling division: 10 partitions with classwords of 3 need 4 classwords.
        int classwordsSum = (partVectors + classwords) - 1;
        int classwordsPerChannel = classwordsSum / classwords;
        // Grown to at least one row per channel and never shrunk; rows are reused across calls and
        // stages.
        if (partBufferCache.length < ch) {
            partBufferCache = new int[ch][][];
        }
        for (int j = 0; j < ch; j++) {
            if (partBufferCache[j] == null || partBufferCache[j].length < classwordsPerChannel) {
                partBufferCache[j] = new int[classwordsPerChannel][];
            }
        }
        // Stage 0 also reads the classwords, and later stages reuse the classvectors stored then,
        // so stages must run in order from 0.
        for (int s = 0; s < state.stages; s++) {
            int l = 0;
            int classwordIndex = 0;
            while (l < partVectors) {
                if (s == 0) {
                    for (int j2 = 0; j2 < ch; j2++) {
                        int entry = state.classbook.readEntry(floorDecoder.bitReader);
                        // An out-of-range or null entry stops decoding; the caller gets 0 either
                        // way.
                        if (entry < 0 || entry >= state.classVectors.length) {
                            return 0;
                        }
                        partBufferCache[j2][classwordIndex] = state.classVectors[entry];
                        if (partBufferCache[j2][classwordIndex] == null) {
                            return 0;
                        }
                    }
                }
                int k = 0;
                while (k < classwords && l < partVectors) {
                    // For each partition the channels take turns, each using its own classvector.
                    for (int j3 = 0; j3 < ch; j3++) {
                        int offset = info.begin + (l * samplesPerPart);
                        int c = partBufferCache[j3][classwordIndex][k];
                        // Only a classification whose cascade has this stage's bit reads a book;
                        // other partitions are left untouched at this stage.
                        if ((info.cascade[c] & (1 << s)) != 0) {
                            CodebookDecoder book = state.codebooks[state.cascadeBooks[c][s]];
                            // A null codebook in the stream's list is skipped, leaving its
                            // partition as it is.
                            if (book != null) {
                                // Mode 0 interleaves the vector values across the partition (type
                                // 0), and mode 1 adds them in order (type 1). A -1 from the book
                                // ends the decode.
                                if (mode == 0) {
                                    if (book.decodeInterleaved(vectors[j3], offset, floorDecoder.bitReader, samplesPerPart) == -1) {
                                        return 0;
                                    }
                                } else if (mode == 1 && book.decodeAdd(vectors[j3], offset, floorDecoder.bitReader, samplesPerPart) == -1) {
                                    return 0;
                                }
                            }
                        }
                    }
                    l++;
                    k++;
                }
                classwordIndex++;
            }
        }
        return 0;
    }

    /**
     * One classword row list for all channels, since one classword covers the partition in every
     * channel at once.
     */
    private static int[][] partCache = (int[][]) null;

    static synchronized int decodeResidue(FloorDecoder floorDecoder, Object residueState, float[][] vectors, int ch) {
        ResidueDecodeState state = (ResidueDecodeState) residueState;
        ResidueInfo info = state.info;
        int samplesPerPart = info.partSize;
        int classwords = state.classbook.dimension;
        int n = info.end - info.begin;
        int partvecs = n / samplesPerPart;
        int classwordsPerChannel = ((partvecs + classwords) - 1) / classwords;
        // Grown when a longer range needs it and never shrunk.
        if (partCache == null || partCache.length < classwordsPerChannel) {
            partCache = new int[classwordsPerChannel][];
        }
        for (int s = 0; s < state.stages; s++) {
            int i = 0;
            int l = 0;
            while (i < partvecs) {
                int k = 0;
                if (s == 0) {
                    int entry = state.classbook.readEntry(floorDecoder.bitReader);
                    if (entry < 0 || entry >= state.classVectors.length) {
                        return 0;
                    }
                    partCache[l] = state.classVectors[entry];
                    if (partCache[l] == null) {
                        return 0;
                    }
                }
                while (k < classwords && i < partvecs) {
                    int offset = info.begin + (i * samplesPerPart);
                    int c = partCache[l][k];
                    if ((info.cascade[c] & (1 << s)) != 0) {
                        CodebookDecoder book = state.codebooks[state.cascadeBooks[c][s]];
                        // One book call fills the partition across all ch vectors.
                        if (book != null && book.decodeToChannels(vectors, offset, ch, floorDecoder.bitReader, samplesPerPart) == -1) {
                            return 0;
                        }
                    }
                    i++;
                    k++;
                }
                l++;
            }
        }
        return 0;
    }

    @Override
    int applyResidue(FloorDecoder fd, Object vr, float[][] vectors, int[] nonZero, int ch) {
        int n = 0;
        // Packs the channels with nonZero set to the front of the caller's vectors, in order.
        // Entries from n on keep their old arrays.
        for (int i = 0; i < ch; i++) {
            if (nonZero[i] != 0) {
                vectors[n] = vectors[i];
                n++;
            }
        }
        // With no channel to decode, nothing is read from the stream.
        if (n != 0) {
            return decodeResidueVectors(fd, vr, vectors, n, 0);
        }
        return 0;
    }
}

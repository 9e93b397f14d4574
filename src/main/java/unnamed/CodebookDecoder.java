/*
 * Decodes prefix-coded entries from a BitReader and turns each entry into a vector of `dimension`
 * floats from a flat values array, where entry n starts at index n * dimension. `readEntry` does
 * the bit-level decoding: it tries a lookup table first and then walks a binary tree. The four
 * decode methods call `readEntry` and add, set or de-interleave the vectors into output arrays.
 * They return 0 on success and -1 as soon as a read fails. `buildCodewords` is a static helper
 * that assigns codewords from per-entry code lengths.
 */
package unnamed;

class CodebookDecoder {
  final int dimension;
  private final float[] values;
  private final RuntimeCodebook codebook;

  CodebookDecoder(CodebookInfo info) {
    dimension = info.dimension;
    values = info.getValues();
    codebook = RuntimeCodebook.create(info);

    if (codebook == null) {
      clear();
    }
  }

  /**
   * Reports the length of the codebook's zero-branch table.
   */
  int getEntryCount() {
    return codebook.zeroChildren.length;
  }

  // Reusable buffer of entry offsets, grown when a call needs more room
  private int[] entryBuffer = new int[15];

  /**
   * Reads entryCount / dimension entries before writing anything, so a failed read leaves the
   * output untouched. It then writes the output component-major: with dimension 2, entryCount 6
   * and entries a, b, c, slots offset+0..2 get a0, b0, c0 and offset+3..5 get a1, b1, c1. A
   * remainder of entryCount not divisible by dimension is dropped by the integer division. The
   * method is synchronized because entryBuffer is shared instance state.
   */
  synchronized int decodeInterleaved(float[] outputBuffer, int offset, BitReader bitReader, int entryCount) {
    int tempCount = entryCount / dimension;

    // The buffer only grows; a larger earlier size is kept for later calls.
    if (entryBuffer.length < tempCount) {
      entryBuffer = new int[tempCount];
    }

    for (int i = 0; i < tempCount; ++i) {
      int entry = readEntry(bitReader);
      if (entry == -1) {
        return -1;
      }
      // Stores the entry's start offset in values rather than the entry number.
      entryBuffer[i] = entry * dimension;
    }

    int place = 0;
    int i = 0;

    while (i < dimension) {
      for (int j = 0; j < tempCount; ++j) {
        outputBuffer[offset + place + j] += values[entryBuffer[j] + i];
      }

      ++i;
      place += tempCount;
    }
    return 0;
  }

  /**
   * Lays the vectors out one after another and adds them to the output. Entries already added stay
   * added if a later read returns -1. Each entry writes all `dimension` components, so i advances
   * in whole vectors.
   */
  int decodeAdd(float[] outputBuffer, int offset, BitReader bitReader, int entryCount) {
    int i = 0;

    if (dimension > 8) {
      while (i < entryCount) {
        int entry = readEntry(bitReader);
        if (entry == -1) {
          return (-1);
        }
        int j = 0;
        int o = entry * dimension;
        while (j < dimension) {
          outputBuffer[offset + i++] += values[o + j++];
        }
      }
    } else {
      while (i < entryCount) {
        int entry = readEntry(bitReader);
        if (entry == -1) {
          return (-1);
        }
        int j = 0;
        int o = entry * dimension;
        // The cases deliberately fall through. Entering at case `dimension` runs exactly that many
        // additions; for dimension 3, cases 3, 2 and 1 add components j = 0, 1 and 2.
        switch (dimension) {
          case 8:
            outputBuffer[offset + i++] += values[o + j++];
          case 7:
            outputBuffer[offset + i++] += values[o + j++];
          case 6:
            outputBuffer[offset + i++] += values[o + j++];
          case 5:
            outputBuffer[offset + i++] += values[o + j++];
          case 4:
            outputBuffer[offset + i++] += values[o + j++];
          case 3:
            outputBuffer[offset + i++] += values[o + j++];
          case 2:
            outputBuffer[offset + i++] += values[o + j++];
          case 1:
            outputBuffer[offset + i++] += values[o + j++];
          case 0:
            break;
        }
      }
    }

    return 0;
  }

  /**
   * Same layout as decodeAdd, but it overwrites the target slots instead of adding to them.
   */
  int decodeSet(float[] target, int offset, BitReader bitReader, int entryCount) {
    int i = 0;

    while (i < entryCount) {
      int entry = readEntry(bitReader);
      if (entry == -1) {
        return -1;
      }
      int t = entry * dimension;
      int j = 0;
      while (j < dimension) {
        target[offset + i++] = values[t + j++];
      }
    }
    return 0;
  }

  /**
   * Spreads consecutive vector components round-robin over ch channels, moving to the next sample
   * index after each full round. With ch 2, dimension 4 and offsetx 0, one entry adds to [0][0],
   * [1][0], [0][1] and [1][1]. The channel pointer always starts at 0, and samples run from
   * offsetx / ch up to (offsetx + entryCount) / ch.
   */
  int decodeToChannels(float[][] target, int offsetx, int ch, BitReader bitReader, int entryCount) {
    int chptr = 0;
    for (int i = offsetx / ch; i < (offsetx + entryCount) / ch; ) {
      int entry = readEntry(bitReader);
      if (entry == -1) {
        return -1;
      }
      int t = entry * dimension;
      for (int j = 0; j < dimension; j++) {
        target[chptr++][i] += values[t + j];
        if (chptr == ch) {
          chptr = 0;
          i++;
        }
      }
    }
    return 0;
  }

  /**
   * A table value of 0 or below is a finished entry stored negated, so -value is the entry. A
   * positive value is a tree node where the bitwise walk resumes. Tree leaves use the same negated
   * encoding. When the peek returns a negative value, the table is skipped and the walk starts at
   * node 0.
   */
  int readEntry(BitReader bitReader) {
    int tableIndex = 0;

    // Fast path through the lookup table, then walk the tree bit by bit
    int remainingBits = bitReader.peekBits(codebook.lookupBits);
    if (remainingBits >= 0) {
      tableIndex = codebook.lookupEntries[remainingBits];
      // Consumes only the bits the table entry actually used, which may be fewer than lookupBits.
      bitReader.skipBits(codebook.lookupLengths[remainingBits]);
      if (tableIndex <= 0) {
        return -tableIndex;
      }
    }

    do {
      switch (bitReader.readBit()) {
        case 0:
          tableIndex = codebook.zeroChildren[tableIndex];
          break;
        case 1:
          tableIndex = codebook.oneChildren[tableIndex];
          break;
        // Any result other than 0 or 1 from readBit ends decoding with -1.
        default:
          return -1;
      }
    }
    while (tableIndex > 0);

    return -tableIndex;
  }

  static void clear() {
  }

  /**
   * Gives each entry with a nonzero length the next free code of that length, in entry order;
   * marker[len] holds that next free code. Entries of length 0 keep code 0. For example, lengths
   * {2, 2, 1} get 00, 01 and 1. After bit reversal these become 0, 2 (binary 10) and 1. Returns
   * null when the lengths ask for more codes than fit.
   */
  static int[] buildCodewords(int[] entryLengths, int entryCount) {
    int symbol;
    int[] marker = new int[33];
    int[] codeList = new int[entryCount];
    for (int i = 0; i < entryCount; i++) {
      int entryLength = entryLengths[i];
      if (entryLength > 0) {
        int code = marker[entryLength];
        // A code with bits set at or above its own length means the lengths over-fill the tree.
        // The check is skipped at length 32 because a Java int shift by 32 is a shift by 0.
        if (entryLength < 32 && code >>> entryLength != 0) {
          return null;
        }
        codeList[i] = code;
        // Walks from the code's depth toward the root. An even marker is simply incremented. An
        // odd one means both children at that depth are used, so it restarts from the parent's
        // next free code shifted left.
        for (symbol = entryLength; symbol > 0; symbol--) {
          if ((marker[symbol] & 0x1) != 0) {
            if (symbol == 1) {
              marker[1]++;
            } else {
              marker[symbol] = marker[symbol - 1] << 1;
            }
            break;
          }
          marker[symbol]++;
        }
        // Longer lengths whose pending code was a child of the code just taken are moved under the
        // next free prefix one level up.
        for (int e = entryLength + 1; e < 33; e++) {
          if (marker[e] >>> 1 == code) {
            code = marker[e];
            marker[e] = marker[e - 1] << 1;
            continue;
          }
          break;
        }
      }
    }
    // Reverse the bits of every codeword
    for (int p = 0; p < entryCount; p++) {
      int reversed = 0;
      for (int l = 0; l < entryLengths[p]; l++) {
        reversed <<= 1;
        // Bit l of the code becomes bit (length - 1 - l), so the code's first bit ends up in the
        // lowest bit.
        reversed |= codeList[p] >>> l & 0x1;
      }
      codeList[p] = reversed;
    }
    return codeList;
  }
}

package unnamed;

/**
 * The decoding form of a Vorbis codebook: a binary tree of its codewords (node 0 is the root; a
 * child above 0 is an inner node, a child at or below 0 is the leaf of entry -child) and a table
 * that resolves the first lookupBits bits at once (the bits as read, first bit lowest): the
 * node or negated entry reached, and how many of those bits it took.
 */
final class RuntimeCodebook {
    int lookupBits;
    int[] lookupEntries;
    int[] lookupLengths;
    int[] zeroChildren;
    int[] oneChildren;

    private RuntimeCodebook() {
    }

    /**
     * Null when the codeword lengths cannot form a prefix code (more codewords than lengths
     * allow).
     */
    static RuntimeCodebook create(final CodebookInfo info) {
        final int[] lengths = info.lengths;
        // Codewords are already bit-reversed, so bit 0 is the first bit read.
        final int[] codes = assignCodewords(lengths);
        if (codes == null) {
            return null;
        }
        final RuntimeCodebook book = new RuntimeCodebook();
        // A prefix tree with n leaves has n - 1 inner nodes, so twice the entry count holds every
        // node. The floor of 2 keeps the root even for a tiny book.
        final int size = Math.max(2, info.entries * 2);
        book.zeroChildren = new int[size];
        book.oneChildren = new int[size];

        int used = 0;
        int single = 0;
        // Counts the used entries and remembers the last one, which is the only one when the count
        // is 1.
        for (int i = 0; i < lengths.length; ++i) {
            if (lengths[i] > 0) {
                ++used;
                single = i;
            }
        }
        if (used == 1) {
            // A book of one codeword: either bit leads to it.
            book.zeroChildren[0] = -single;
            book.oneChildren[0] = -single;
        } else {
            int top = 0;
            for (int i = 0; i < lengths.length; ++i) {
                final int length = lengths[i];
                if (length <= 0) {
                    continue;
                }
                int node = 0;
                // The first length - 1 bits walk down, making inner nodes as needed; the last bit
                // picks the leaf's slot.
                for (int bit = 0; bit < length - 1; ++bit) {
                    if (((codes[i] >>> bit) & 1) == 0) {
                        if (book.zeroChildren[node] == 0) {
                            // Nodes are numbered in the order they are made, with the root as 0.
                            book.zeroChildren[node] = ++top;
                        }
                        node = book.zeroChildren[node];
                    } else {
                        if (book.oneChildren[node] == 0) {
                            book.oneChildren[node] = ++top;
                        }
                        node = book.oneChildren[node];
                    }
                }
                if (((codes[i] >>> (length - 1)) & 1) == 0) {
                    book.zeroChildren[node] = -i;
                } else {
                    book.oneChildren[node] = -i;
                }
            }
        }

        // The table's width: ilog(entries) - 4 bits, and at least 5. An ilog of 10 gives 6 bits
        // and 64 slots; an ilog of 9 or less gives 32 slots.
        book.lookupBits = Math.max(5, BitMath.ilog(info.entries) - 4);
        final int tableSize = 1 << book.lookupBits;
        book.lookupEntries = new int[tableSize];
        book.lookupLengths = new int[tableSize];
        for (int bits = 0; bits < tableSize; ++bits) {
            int node = 0;
            int taken = 0;
            // Follows the slot's bits, lowest first, until it reaches a leaf or has used
            // lookupBits bits. A node still above 0 is an inner node, and decoding goes on from
            // it.
            do {
                node = ((bits >>> taken) & 1) == 0 ? book.zeroChildren[node] : book.oneChildren[node];
                ++taken;
            } while (node > 0 && taken < book.lookupBits);
            book.lookupEntries[bits] = node;
            // The bits used, so the reader can advance by only that many when a short codeword
            // sits in a wide slot.
            book.lookupLengths[bits] = taken;
        }
        return book;
    }

    /**
     * Gives each used entry, in entry order, the lowest free codeword of its length (the Vorbis
     * rule), returned with its bits in reading order (first bit read lowest). Null when the
     * lengths ask for more codewords than there are.
     */
    static int[] assignCodewords(final int[] lengths) {
        // Unused entries keep 0 and, having no bits, are still 0 after the reversal.
        final int[] codes = new int[lengths.length];
        // next[len]: the lowest free codeword of length len, most significant bit first.
        final long[] next = new long[33];
        for (int i = 0; i < lengths.length; ++i) {
            final int length = lengths[i];
            if (length <= 0) {
                continue;
            }
            final long code = next[length];
            // A free codeword grown past length bits means every codeword of that length is taken.
            if (length < 32 && (code >>> length) != 0) {
                return null;
            }
            codes[i] = (int) code;
            // The codeword is taken: the free codeword of its length moves on, carrying up to the
            // shorter lengths whose branch is now full.
            for (int len = length; len > 0; --len) {
                // An odd codeword was a right child, so its pair is used up and the next free one
                // starts under the next free codeword one bit shorter. An even one steps to its
                // sibling, and the loop goes on to the shorter length.
                if ((next[len] & 1L) != 0) {
                    next[len] = len == 1 ? next[len] + 1 : next[len - 1] << 1;
                    break;
                }
                ++next[len];
            }
            // Longer lengths that lay under the taken codeword move past it.
            long prefix = code;
            for (int len = length + 1; len < 33; ++len) {
                if ((next[len] >>> 1) == prefix) {
                    prefix = next[len];
                    next[len] = next[len - 1] << 1;
                } else {
                    break;
                }
            }
        }
        // Lengths {1, 2, 2} get 0, 10 and 11, highest bit first, and come back reversed as 0, 1
        // and 3.
        for (int i = 0; i < lengths.length; ++i) {
            final int length = lengths[i];
            int reversed = 0;
            for (int bit = 0; bit < length; ++bit) {
                // The first bit read, the top bit of the codeword, ends up lowest.
                reversed = (reversed << 1) | ((codes[i] >>> bit) & 1);
            }
            codes[i] = reversed;
        }
        return codes;
    }
}

/*
 * Keeps, for each viewer key, a set of packed ints that combine a frame index and a node id as two
 * signed 16-bit halves. markBlock adds to a set, creating it on first use, and getChunk reads one
 * back. readFrom and writeTo serialize the map as a count, then a key, a length and the entries
 * for each set. chunks starts null, so init or readFrom must run before markBlock.
 */
package unnamed;

import java.io.IOException;

import org.apache.log4j.Logger;

public class SparseBlockIndex {
    protected static final Logger logger = Logger.getLogger(SparseBlockIndex.class);
    public IntMap<IdSet> chunks;

    public void init() {
        chunks = new IntMap<>();
    }

    public void reset() {
        if (chunks != null)
            chunks.clear();
    }

    public void markBlock(int viewerKey, int frameIndex, int nodeId) {
        // markBlock has no null check of its own, so it relies on chunks having been created
        // first.
        IdSet idSet = chunks.get(viewerKey);
        if (idSet == null) {
            idSet = new IdSet();
            chunks.put(viewerKey, idSet);
        }
        int key = packLocal(frameIndex, nodeId);
        // Marking the same block twice leaves the set unchanged.
        if (!idSet.contains(key))
            idSet.add(key);
    }

    public IdSet getChunk(int viewerKey) {
        if (chunks != null)
            return chunks.get(viewerKey);
        return null;
    }

    public static int packLocal(int start, int size) {
        return MathUtil.packSignedShortsToInt(start, size);
    }

    /**
     * unpackX reads the high 16-bit half of a key and unpackY the low half.
     */
    public static short unpackX(int blockKey) {
        return MathUtil.highShort(blockKey);
    }

    public static short unpackY(int blockKey) {
        return MathUtil.lowShort(blockKey);
    }

    public void readFrom(ByteReader reader) {
        int length = reader.readInt();
        chunks = new IntMap<>(length);
        for (int i = 0; i < length; ++i) {
            int l = reader.readInt();
            int mapLength = reader.readInt();
            // A key stored with length zero gets no set, so a key written with an empty set is
            // missing after the read.
            if (mapLength != 0) {
                IdSet idSet = new IdSet(mapLength);
                chunks.put(l, idSet);
                for (int j = 0; j < mapLength; ++j)
                    idSet.add(reader.readInt());
            }
        }
    }

    public void writeTo(final DataWriter writer) {
        try {
            // the calls below declare no IOException; this keeps the handler legal
            if (false) {
                throw (IOException) null;
            }
            writer.writeInt(this.chunks.size());
            // For an empty map only the zero count is written, and readFrom then loops over no
            // entries.
            if (!this.chunks.isEmpty())
                this.chunks.forEachEntry(new IntListWriter(this, writer));
        } catch (IOException e) {
            logger.error("Exception", e);
        }
    }
}

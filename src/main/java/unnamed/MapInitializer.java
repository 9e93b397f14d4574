/*
 * Holds one fixed entry definition under SENTINEL_ID with one default placement at map coordinates
 * 0, -48. appendDefaultEntries keeps a chunk's existing entries first and then appends each
 * default placement that the chunk contains, converted to chunk-local coordinates. initialize
 * passes every registered definition to an EventForwarder built on this instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class MapInitializer {

    public static final MapInitializer INSTANCE = new MapInitializer();
    public static final int SENTINEL_ID = Integer.MAX_VALUE - 1;

    private static final IntMap<EntryDefinition> entriesById = new IntMap<>();
    private static final ArrayList<EntryPosition> defaultEntries = new ArrayList<>();

    static {
        entriesById.put(SENTINEL_ID, new EntryDefinition(SENTINEL_ID, 70500023L, 0.05f, true, true, (short) 10, (short) 25, 1.0f, 0, 0));
        defaultEntries.add(new EntryPosition(SENTINEL_ID, 0, -48));
    }

    // position inside its chunk of 18 cells
    private static byte toLocalX(int mapX) {
        return (byte) (mapX - MapChunks.chunkX(mapX) * 18);
    }

    private static byte toLocalY(int mapY) {
        return (byte) (mapY - MapChunks.chunkY(mapY) * 18);
    }

    public void initialize() {
        entriesById.forEachEntry(new EventForwarder(this));
    }

    public void appendDefaultEntries(MapChunkData mapData) {
        ChunkEntry[] entries = mapData.getEntries();
        ArrayList<ChunkEntry> list = new ArrayList<>();
        // A chunk with no entry array still gets the defaults that fall inside it.
        if (entries != null) {
            list.addAll(Arrays.asList(entries));
        }

        for(int i = 0, size = defaultEntries.size(); i < size; ++i) {
            EntryPosition e = defaultEntries.get(i);
            if (mapData.contains(e.x, e.y)) {
                list.add(new ChunkEntry(toLocalX(e.x), toLocalY(e.y), (short)0, e.id));
            }
        }
        // Always installs a new array. A null entry array with no matching default comes back
        // empty rather than null.
        mapData.setEntries(list.toArray(new ChunkEntry[list.size()]));
    }
}

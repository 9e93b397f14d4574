/*
 * A single shared table of WorldInfo records read from a little-endian binary resource and indexed
 * by world id. load reads a short count followed by that many records, each parsed by the
 * WorldInfo constructor from the same buffer. findEntries scans all records and returns the world
 * ids whose kind equals the given value.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.apache.log4j.Logger;

public class ResourceTable {
    private static final Logger LOGGER = Logger.getLogger(ResourceTable.class);

    private final IdIndex<WorldInfo> table;

    private static final ResourceTable INSTANCE = new ResourceTable();

    public static ResourceTable getInstance() {
        return INSTANCE;
    }

    private ResourceTable() {
        super();
        this.table = new IdIndex<>();
    }

    public void load(String resourcePath) {
        ByteBuffer buffer = ByteBuffer.wrap(ResourceFiles.readFile(resourcePath));
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // The count is a signed short, so a stored count above 32767 reads as negative and loads
        // nothing; load adds to the table without clearing it first.
        short size = buffer.getShort();
        for (int i = 0; i < size; i++) {
            WorldInfo worldInfo = new WorldInfo(buffer);
            this.table.put(worldInfo.worldId, worldInfo);
        }
    }

    public WorldInfo getEntry(short key) {
        return this.table.get(key);
    }

    public ShortList findEntries(short id) {
        ShortList entries = new ShortList();

        IdIndex.Cursor iterator = this.table.iterator();
        while (iterator.hasNext()) {
            iterator.advance();

            if (((WorldInfo) iterator.value()).kind == id) {
                entries.add(iterator.key());
            }
        }

        return entries;
    }
}

/*
 * Loads a binary resource into an id-keyed lookup: an int count, then for each entry an int id and
 * the entry's own fields, which the object created by the subclass reads for itself.
 */
package unnamed;

import org.apache.log4j.Logger;

public abstract class AbstractEntityLoader<P extends TileCatalog> {
    private static final Logger logger = Logger.getLogger(AbstractEntityLoader.class);
    private final IntMap<P> entries = new IntMap<P>();

    public void load(final String fileName) {
        final ByteReader reader = ByteReader.of(ResourceFiles.readFile(fileName));
        final int entryCount = reader.readInt();
        for (int i = 0; i < entryCount; ++i) {
            final int entryId = reader.readInt();
            final TileCatalog entry = createEntry(entryId);
            // Each entry must consume exactly its own bytes, or the next id is read from the wrong
            // offset.
            entry.read(reader);
            ((IntMap) entries).put(entryId, entry);
        }
    }

    protected abstract P createEntry(final int entryId);

    public P getById(final int id) {
        return entries.get(id);
    }
}

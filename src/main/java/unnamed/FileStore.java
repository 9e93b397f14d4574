package unnamed;

import java.io.IOException;

/**
 * The landmark files read for the map: their points by id, and the element records the
 * interactive-element points name by id.
 */
public class FileStore {
    private final IntMap<PointData> entries = new IntMap<PointData>();
    private final IntMap<RecordState> records = new IntMap<RecordState>();

    /**
     * Reads one landmark file: the point count (int) and the points ({@link PointData#read}),
     * then the record count (int) and, for each record, its id (int) and the record
     * ({@link RecordState#onRequest}). With replace set, what was loaded before is dropped first;
     * otherwise the file adds to it, a point or record of a known id taking its place.
     */
    public void load(final ByteReader reader, final boolean replace) throws IOException {
        if (replace) {
            // The store is cleared before reading, so a failed read with replace leaves it empty.
            this.clear();
        }
        try {
            final int pointCount = reader.readInt();
            for (int i = 0; i < pointCount; ++i) {
                final PointData point = new PointData();
                point.read(reader);
                // Points are keyed by their own id, so a later point with the same id replaces the
                // earlier one.
                this.entries.put(point.id, point);
            }
            final int recordCount = reader.readInt();
            for (int i = 0; i < recordCount; ++i) {
                final int id = reader.readInt();
                final RecordState record = new RecordState();
                record.onRequest(reader);
                // A record of a known id replaces the one loaded before.
                this.records.put(id, record);
            }
        }
        catch (RuntimeException ex) {
            // Bad data raising a runtime error becomes an IOException. Whatever was read before
            // the error stays in the store.
            throw new IOException("Fichier de repères illisible", ex);
        }
    }

    public void clear() {
        this.entries.clear();
        this.records.clear();
    }

    public IntMap<PointData> getEntries() {
        return this.entries;
    }

    public RecordState getRecord(final int id) {
        return this.records.get(id);
    }
}

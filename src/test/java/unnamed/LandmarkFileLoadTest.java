package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;

import org.junit.jupiter.api.Test;

/**
 * A landmark file (FileStore) reads back the points, templates and element records written in
 * its layout; files add up unless the load replaces what was there.
 */
class LandmarkFileLoadTest {

    /**
     * Writes one point and one record in the order load() reads them. Reordering any write here
     * shifts every field after it.
     */
    private static byte[] file(final int pointId, final int recordId) throws IOException {
        final DataWriter writer = new DataWriter();
        // There is one point, matching the single entry the tests look up.
        writer.writeInt(1);
        writer.writeInt(pointId);
        writer.writeByte(PointKind.IE.getId());
        writer.writeByte(LandmarkType.DUNGEONS.getType());
        writer.writeInt(12);
        writer.writeInt(-7);
        writer.writeFloat(2.5f);
        writer.writeInt(recordId);
        // These two ints come back as tier 1 and subtier 36.
        writer.writeInt(1);
        writer.writeInt(36);
        // The one candidate announced here is the entry with id 400 and icon -1.
        writer.writeByte((byte) 1);
        writer.writeInt(400);
        writer.writeInt(-1);
        writer.writeString("");
        // There is one record, keyed by the same recordId the point names as its target, so
        // getRecord(77) finds it.
        writer.writeInt(1);
        writer.writeInt(recordId);
        final RecordState record = new RecordState();
        record.timestamp = 99L;
        // Flags holds the PROTECTORS type so FlagDecoder can give it back as the point type.
        record.flags = LandmarkType.PROTECTORS.getType();
        record.values = new int[] { 4, 5 };
        record.payload = new byte[] { 1, 2, 3 };
        record.enabled = true;
        record.version = 8;
        record.onResponse(writer);
        return writer.getData();
    }

    @Test
    void loadReadsWhatTheFileHolds() throws IOException {
        final FileStore store = new FileStore();
        store.load(ByteReader.wrap(file(3, 77)), false);

        final PointData point = store.getEntries().get(3);
        assertNotNull(point);
        assertEquals(PointKind.IE.getId(), point.kind);
        assertEquals(LandmarkType.DUNGEONS.getType(), point.type);
        assertEquals(12, point.x);
        assertEquals(-7, point.y);
        assertEquals(2.5f, point.rotation);
        assertEquals(77, point.targetId);
        assertEquals(1, point.tier);
        assertEquals(36, point.subtier);
        assertEquals(1, point.candidates.size());
        assertEquals(400, point.candidates.get(0).id);
        assertEquals(-1, point.candidates.get(0).iconId);
        // The condition string written in file() reads back as null.
        assertNull(point.candidates.get(0).condition);

        final RecordState record = store.getRecord(77);
        assertEquals(99L, record.timestamp);
        assertArrayEquals(new int[] { 4, 5 }, record.values);
        assertArrayEquals(new byte[] { 1, 2, 3 }, record.payload);
        assertEquals(8, record.version);
        assertEquals(LandmarkType.PROTECTORS, FlagDecoder.decode(record.flags).getPointType());
    }

    @Test
    void filesAddUpUnlessReplaced() throws IOException {
        final FileStore store = new FileStore();
        store.load(ByteReader.wrap(file(3, 77)), false);
        store.load(ByteReader.wrap(file(4, 78)), false);
        assertNotNull(store.getEntries().get(3));
        assertNotNull(store.getRecord(78));

        // With true, points and records from the two earlier loads are dropped, not just added to.
        store.load(ByteReader.wrap(file(5, 79)), true);
        assertNull(store.getEntries().get(3));
        assertNull(store.getRecord(77));
        assertNotNull(store.getEntries().get(5));
    }
}

package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratenor.wakfu.client.binaryStorage.AchievementCategoryBinaryData;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StorageFormatTest {
    @TempDir
    Path dir;

    /** Little-endian writer of the storage layout that BinaryStorageFile reads. */
    private static final class Out {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        Out putInt(int v) {
            bytes.writeBytes(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array());
            return this;
        }

        Out putString(String s) {
            if (s == null) {
                // A null string is written as length -1, and readString gives null back for it.
                return putInt(-1);
            }
            // The length is in UTF-8 bytes, not characters: "é-ok" is 5 bytes.
            byte[] b = s.getBytes(StandardCharsets.UTF_8);
            putInt(b.length);
            bytes.writeBytes(b);
            return this;
        }

        byte[] toArray() {
            return bytes.toByteArray();
        }
    }

    private static byte[] category(int id, int order, int parentId) {
        return new Out().putInt(id).putInt(order).putInt(parentId).toArray();
    }

    /** A storage file of the records, with one index "parent" mapping each parent id to its records. */
    private Path storageFile(List<byte[]> records, int[] ids, int[] parents) throws Exception {
        Out out = new Out().putInt(records.size());
        int offset = 0;
        for (int i = 0; i < records.size(); ++i) {
            // Offsets are relative to the start of the record block; each category is 12 bytes, so
            // the offsets are 0, 12 and 24.
            out.putInt(ids[i]).putInt(offset).putInt(records.get(i).length);
            offset += records.get(i).length;
        }
        out.putInt(1).putString("parent").putInt(parents.length);
        for (int i = 0; i < parents.length; ++i) {
            // Each index entry maps a parent id to the position of its record, so a key may
            // repeat.
            out.putInt(parents[i]).putInt(i);
        }
        for (byte[] record : records) {
            out.bytes.writeBytes(record);
        }
        Path file = dir.resolve("3.bin");
        Files.write(file, out.toArray());
        return file;
    }

    @Test
    void recordsReadBackIntoTheirBinaryDataType() throws Exception {
        Path file = storageFile(List.of(category(10, 1, 0), category(11, 2, 10), category(12, 3, 10)),
                new int[] {10, 11, 12}, new int[] {0, 10, 10});
        BinaryStorageFile storage = new BinaryStorageFile(file.toString(), BinaryDataType.ACHIEVEMENT_CATEGORY.getId());

        assertEquals(3, storage.getEntryCount());
        List<int[]> seen = new ArrayList<>();
        // readAll gives the records in file order.
        storage.readAll(new AchievementCategoryBinaryData(), d -> seen.add(new int[] {d.getId(), d.getOrder(), d.getParentId()}));
        assertArrayEquals(new int[] {10, 1, 0}, seen.get(0));
        assertArrayEquals(new int[] {11, 2, 10}, seen.get(1));
        assertArrayEquals(new int[] {12, 3, 10}, seen.get(2));
    }

    @Test
    void lookupsById() throws Exception {
        Path file = storageFile(List.of(category(10, 1, 0), category(11, 2, 10)), new int[] {10, 11}, new int[] {0, 10});
        BinaryStorageFile storage = new BinaryStorageFile(file.toString(), 3);
        AchievementCategoryBinaryData data = new AchievementCategoryBinaryData();

        assertTrue(storage.read(11, data));
        assertEquals(2, data.getOrder());
        assertEquals(10, data.getParentId());
        // An unknown id reads as false rather than throwing.
        assertFalse(storage.read(99, data));
    }

    @Test
    void lookupsByIndexKey() throws Exception {
        Path file = storageFile(List.of(category(10, 1, 0), category(11, 2, 10), category(12, 3, 10)),
                new int[] {10, 11, 12}, new int[] {0, 10, 10});
        BinaryStorageFile storage = new BinaryStorageFile(file.toString(), 3);
        List<Integer> children = new ArrayList<>();

        // The "parent" index finds every record whose key is 10, which are records 11 and 12.
        storage.readMatching(new AchievementCategoryBinaryData(), "parent", 10, d -> children.add(d.getId()));
        assertEquals(List.of(11, 12), children);

        children.clear();
        // ID_KEY looks up by the record's own id, so 10 gives only record 10.
        storage.readMatching(new AchievementCategoryBinaryData(), BinaryStorageFile.ID_KEY, 10, d -> children.add(d.getId()));
        assertEquals(List.of(10), children);

        children.clear();
        // An index name that is not in the file gives no records and no error.
        storage.readMatching(new AchievementCategoryBinaryData(), "unknown", 10, d -> children.add(d.getId()));
        assertTrue(children.isEmpty());
    }

    @Test
    void aMissingFileHoldsNoRecord() {
        // A missing file is read as empty, not as an error.
        BinaryStorageFile storage = new BinaryStorageFile(dir.resolve("none.bin").toString(), 3);
        assertEquals(0, storage.getEntryCount());
        assertFalse(storage.read(1, new AchievementCategoryBinaryData()));
    }

    @Test
    void shippedFilesAreEmptyStorageFiles() {
        // Every shipped storage file, found under its type id, must hold zero entries.
        for (BinaryDataType type : BinaryDataType.values()) {
            BinaryStorageFile storage = new BinaryStorageFile(String.format("binaryStorage/%d.bin", type.getId(), type.getId()), type.getId());
            assertEquals(0, storage.getEntryCount(), type.name());
        }
    }

    @Test
    void readerDecodesStringsArraysAndNulls() {
        // In order: a string, a null string, an int array of 2, and a string array of 1.
        byte[] bytes = new Out().putString("é-ok").putString(null).putInt(2).putInt(7).putInt(-3).putInt(1).putString("a").toArray();
        BinaryReader reader = new BinaryReader(bytes);

        assertEquals("é-ok", reader.readString());
        assertNull(reader.readString());
        assertArrayEquals(new int[] {7, -3}, reader.readInts());
        assertArrayEquals(new String[] {"a"}, reader.readStrings());
        // Every byte has been consumed, so no field was left unread.
        assertEquals(0, reader.remaining());
    }
}

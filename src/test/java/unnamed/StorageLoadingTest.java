package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StorageLoadingTest {
    @TempDir
    Path dir;

    @AfterEach
    void restorePath() {
        // Restores the default path pattern and empties the manager, so later tests do not read
        // the files written into this test's temporary folder.
        DataManager.getInstance().setPath("binaryStorage/%d.bin");
        DataManager.getInstance().clear();
    }

    private static byte[] secret(int id, short level, short cost) {
        // One record is 8 little-endian bytes: a 4-byte id, a 2-byte level and a 2-byte cost.
        return ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(id).putShort(level).putShort(cost).array();
    }

    /** A storage file of the given records (ids 0..n-1 given), without index. */
    private void writeStorage(int typeId, int[] ids, byte[]... records) throws Exception {
        // Header size is a 4-byte count, then 12 bytes (id, offset, length) per record, then a
        // trailing 4-byte int. For two 8-byte records: 4 + 24 + 4 = 32 bytes.
        ByteBuffer head = ByteBuffer.allocate(4 + 12 * records.length + 4).order(ByteOrder.LITTLE_ENDIAN);
        head.putInt(records.length);
        int offset = 0;
        for (int i = 0; i < records.length; ++i) {
            head.putInt(ids[i]).putInt(offset).putInt(records[i].length);
            // Offsets count from the first record byte, not from the file start. Two 8-byte
            // records get offsets 0 and 8.
            offset += records[i].length;
        }
        head.putInt(0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(head.array());
        for (byte[] record : records) {
            out.writeBytes(record);
        }
        Files.write(dir.resolve(typeId + ".bin"), out.toByteArray());
    }

    @Test
    void aLoaderFillsItsRegistryFromTheStorageFile() throws Exception {
        writeStorage(BinaryDataType.SECRET.getId(), new int[] {501, 502}, secret(501, (short) 12, (short) 3), secret(502, (short) 40, (short) 7));
        // The pattern must point at the temporary folder before loading. %d takes the type id, as
        // in the file name writeStorage builds.
        DataManager.getInstance().setPath(dir.resolve("%d.bin").toString());
        DataManager.getInstance().clear();
        SecretBinaryLoadAction loader = new SecretBinaryLoadAction();
        LoaderRegistry registry = new LoaderRegistry();
        registry.add(loader);

        registry.finishLoading();

        assertTrue(registry.isLoaded(loader));
        Secret secret = SecretManager.INSTANCE.getById(502);
        assertEquals(40, secret.getUnlockLevel());
        assertEquals(7, secret.getUnlockCost());
        assertEquals(12, SecretManager.INSTANCE.getById(501).getUnlockLevel());
        // An id absent from the file gives null.
        assertNull(SecretManager.INSTANCE.getById(503));
    }
}

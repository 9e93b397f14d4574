package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.jupiter.api.Test;

class MapCoordFileTest {
    @Test
    void coordinateFileListsTheMapsOfItsId() throws Exception {
        File dir = java.nio.file.Files.createTempDirectory("coords").toFile();
        // Little-endian: an int count of 2, then x,y short pairs, so 4 + 2 * (2 + 2) = 12 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(2).putShort((short) 3).putShort((short) -4).putShort((short) 0).putShort((short) 7);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "coords12.bin"))) {
            out.write(buffer.array());
        }

        MapCache cache = new MapCache();
        // %d takes the id, so 12 reads coords12.bin.
        cache.load(dir.getPath() + "/coords%d.bin", 12);
        assertTrue(cache.contains((short) 3, (short) -4));
        assertTrue(cache.contains((short) 0, (short) 7));
        // Pairs are ordered: (3, -4) is listed, (-4, 3) is not.
        assertFalse(cache.contains((short) -4, (short) 3));

        // No file for id 13; loading it still clears the coordinates of id 12.
        cache.load(dir.getPath() + "/coords%d.bin", 13);
        assertFalse(cache.contains((short) 3, (short) -4));
    }
}

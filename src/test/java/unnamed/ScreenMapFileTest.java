package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratenor.baseImpl.graphics.alea.display.ScreenElement;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * A screen map file: load reads back the elements save wrote, with their cells, their group and
 * their colours, drawn back to front.
 */
class ScreenMapFileTest {
    /**
     * Green and blue are fixed at 0.5 and the group fields at 2 and 7, so the read-back checks
     * show every field survived the file.
     */
    private static ScreenElement element(ElementDefinition definition, int x, int y, short altitude, int gfxId, float red) {
        ScreenElement element = new ScreenElement((byte) 1);
        element.setElement(definition);
        element.setPosition(x, y, altitude);
        element.setColor(red, 0.5F, 0.5F);
        element.gfxId = gfxId;
        element.groupLevel = 2;
        element.groupCull = 7;
        return element;
    }

    @Test
    void loadReadsWhatSaveWrote() throws Exception {
        // Registered so that the element read back can be matched to this definition.
        ElementDefinition definition = new ElementDefinition(9001, 1, 40, 60, 20, 50, null, (byte) 0, (byte) 0, false, false);
        ElementLibrary.register(definition);
        ScreenMap written = new ScreenMap(2, 3);
        // Written in the reverse of drawing order, so the order read back comes from load and not
        // from insertion.
        written.addElement(element(definition, 11, 5, (short) 3, 40, 0.7F));
        written.addElement(element(definition, 10, 4, (short) 0, 41, 0.5F));
        Path dir = Files.createTempDirectory("screenmap");
        // save and load take a directory prefix ending in the separator; the file is named after
        // the map's coordinates, "2_3" here.
        String path = dir.toString() + File.separator;
        int[] statistics = new int[3];
        // save returns the number of bytes written, which must equal the file's size; statistics
        // slots 1 and 2 each come to 2 for two elements.
        int size = written.save(path, statistics);
        assertEquals(Files.size(dir.resolve("2_3")), size);
        assertEquals(2, statistics[1]);
        assertEquals(2, statistics[2]);

        ScreenMap read = new ScreenMap(2, 3);
        assertTrue(read.load(path));
        assertEquals(2, read.getElements().size());
        // Row 14 (10 + 4) is drawn before row 16 (11 + 5).
        ScreenElement first = read.getElements().get(0);
        ScreenElement second = read.getElements().get(1);
        assertEquals(10, first.cellX);
        assertEquals(4, first.cellY);
        assertEquals(41, first.gfxId);
        assertEquals(11, second.cellX);
        assertEquals(5, second.cellY);
        assertEquals(3, second.getAltitude());
        assertEquals(40, second.gfxId);
        assertEquals(2, second.groupLevel);
        assertEquals(7, second.groupCull);
        assertEquals(definition, second.getElement());
        float[] color = new float[3];
        second.getColor(color);
        // Colours come back only to within 0.003, so they are stored with less precision than a
        // float.
        assertArrayEquals(new float[] {0.7F, 0.5F, 0.5F}, color, 0.003F);
        // No element sits at (10, 5), but it lies in the rectangle spanned by (10, 4) and (11, 5).
        assertTrue(read.containsCell(10, 5));
    }

    @Test
    void aFullColourReadsBackFull() throws Exception {
        ElementDefinition definition = new ElementDefinition(9002, 1, 40, 60, 20, 50, null, (byte) 0, (byte) 0, false, false);
        ElementLibrary.register(definition);
        ScreenMap written = new ScreenMap(4, 5);
        // A red of exactly 1.0 is the top of the range and must read back as 1.0.
        written.addElement(element(definition, 3, 2, (short) 0, 42, 1.0F));
        Path dir = Files.createTempDirectory("screenmap");
        String path = dir.toString() + File.separator;
        written.save(path, new int[3]);

        ScreenMap read = new ScreenMap(4, 5);
        assertTrue(read.load(path));
        float[] color = new float[3];
        read.getElements().get(0).getColor(color);
        assertArrayEquals(new float[] {1.0F, 0.5F, 0.5F}, color, 0.003F);
    }

    @Test
    void aMapSpanning256CellsReadsBackItsLastColumn() throws Exception {
        ElementDefinition definition = new ElementDefinition(9003, 1, 40, 60, 20, 50, null, (byte) 0, (byte) 0, false, false);
        ElementLibrary.register(definition);
        ScreenMap written = new ScreenMap(6, 7);
        // Columns 0 through 255 make the map 256 cells wide, one more than a byte can count.
        written.addElement(element(definition, 0, 4, (short) 0, 43, 0.5F));
        written.addElement(element(definition, 255, 4, (short) 0, 44, 0.5F));
        Path dir = Files.createTempDirectory("screenmap");
        String path = dir.toString() + File.separator;
        written.save(path, new int[3]);

        ScreenMap read = new ScreenMap(6, 7);
        assertTrue(read.load(path));
        // The last column's rectangle ends at offset 256, written as the byte 0.
        assertEquals(2, read.getElements().size());
        assertTrue(read.getElements().stream().anyMatch(e -> e.cellX == 255 && e.gfxId == 44));
    }
}

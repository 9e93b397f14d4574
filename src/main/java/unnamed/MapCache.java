package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.apache.log4j.Logger;

/**
 * The map coordinates listed for one id in a coordinate file: which maps of that id have data.
 * The file name is a format pattern filled with the id; it holds a count (int), then a column
 * and a row (shorts) per map.
 */
public class MapCache {
    private static final Logger log = Logger.getLogger(MapCache.class);

    private final IntSet coords = new IntSet();

    /** Whether the map at (x, y) is listed. */
    public boolean contains(final short x, final short y) {
        // Looks up the same packed key that load stores.
        return this.coords.contains(MathUtil.packCoords(x, y));
    }

    /**
     * Replaces the listed maps with those of the id. A file that cannot be read is logged and
     * leaves the cache empty.
     */
    public void load(final String file, final int id) {
        // Cleared first, so a failed read leaves the cache empty rather than holding the previous
        // id's maps.
        this.clear();
        // The id fills the pattern: "coords_%d.bin" with id 7 names "coords_7.bin".
        final String fileName = String.format(file, id);
        final byte[] data;
        try (InputStream is = FileUtils.openStream2(fileName)) {
            data = FileUtils.readAll(is);
        } catch (IOException e) {
            log.error("Cannot read map coordinates " + fileName, e);
            return;
        }

        final ByteReader reader = ByteReader.wrap(data);
        // A count of 0 or less lists no maps.
        final int count = reader.readInt();
        for (int i = 0; i < count; i++) {
            final short x = reader.readShort();
            final short y = reader.readShort();
            this.coords.add(MathUtil.packCoords(x, y));
        }
    }

    public void clear() {
        this.coords.clear();
    }
}

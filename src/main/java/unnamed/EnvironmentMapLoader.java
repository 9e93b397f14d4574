package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the environment map of a map cell. The path is a format pattern filled with the cell's
 * column and row; the loaded data is kept by cell.
 */
public class EnvironmentMapLoader {
    private final String pathFormat;
    private final SparseObjectArray<byte[]> maps = new SparseObjectArray<byte[]>();

    public EnvironmentMapLoader(final String pathFormat) {
        this.pathFormat = pathFormat;
    }

    /** Reads the environment map of the cell (x, y); a missing file throws. */
    public void loadEnvMap(final short x, final short y) throws IOException {
        final byte[] data;
        // The whole file is read before the lock is taken, so a slow read does not block other
        // cells' stores.
        try (InputStream is = FileUtils.openStream2(String.format(this.pathFormat, x, y))) {
            data = FileUtils.readAll(is);
        }
        synchronized (this.maps) {
            // Keyed by the packed (x, y); loading the same cell again replaces its data.
            this.maps.put(MathUtil.packCoords(x, y), data);
        }
    }
}

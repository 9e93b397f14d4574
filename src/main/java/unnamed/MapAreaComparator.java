package unnamed;

import java.util.Comparator;

/**
 * Orders free areas from the largest surface to the smallest.
 */
public final class MapAreaComparator implements Comparator<MapArea> {
    public static final MapAreaComparator INSTANCE = new MapAreaComparator();

    private MapAreaComparator() {
    }

    @Override
    public int compare(final MapArea a, final MapArea b) {
        // b comes before a, so larger surfaces sort first; Long.compare avoids the overflow that
        // subtracting could cause.
        return Long.compare(b.getSurface(), a.getSurface());
    }
}

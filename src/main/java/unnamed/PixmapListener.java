package unnamed;

/**
 * Told when a pixmap region changes (texture, coordinates or rotation).
 */
public interface PixmapListener {
    /**
     * Called after the region's texture, coordinates or rotation change.
     */
    void onPixmapUpdated(PixmapRegion region);
}

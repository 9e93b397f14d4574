package unnamed;

/**
 * The images of the haven world the editor and its catalogue show; {@link #DEFAULT} is the set
 * every view uses unless given another.
 */
public class CameraLayer {
    /**
     * Shared by every view not given its own set; an offset set on it is seen by all of them.
     */
    public static final CameraLayer DEFAULT = new CameraLayer();

    /** The offset of each building image from the cell under the mouse to the building's cell, by image id. */
    private final IntMap<Point2i> offsets = new IntMap<Point2i>();

    /** Keeps the offset of the image of this id, in place of one kept before. */
    public void setOffset(final int imageId, final int x, final int y) {
        this.offsets.put(imageId, new Point2i(x, y));
    }

    /**
     * The offset from the cell under the mouse to the cell of a building drawn with the image of
     * this id (its central point); (0, 0), the cell itself, for an image without one.
     */
    public Point2i getOffset(final int imageId) {
        final Point2i offset = this.offsets.get(imageId);
        // A missing offset gives a new (0, 0) point on each call, never a shared one.
        return offset == null ? new Point2i(0, 0) : new Point2i(offset);
    }

    /** Same as getOffset, the name the placement tool calls. */
    public Point2i getImageOffset(final int imageId) {
        return this.getOffset(imageId);
    }

    /** The offset of the image of this patch id, as getOffset keeps it; the name the haven-world mini map calls. */
    public Point2i getTile(final short patchId) {
        // The short patch id widens to an int, so it finds the same entry as that int id.
        return this.getOffset(patchId);
    }

    /** The offset of the image of this building type, as getOffset keeps it; the name the haven-world mini map calls. */
    public Point2i getSprite(final int buildingType) {
        // Building types and image ids share one map here, so a type equal to an image id gets
        // that image's offset.
        return this.getOffset(buildingType);
    }

    /** The url of the icon of this id (the "iconsPath" pattern of the messages, filled with it). */
    public String getIconUrl(final int iconId) {
        return Messages.getInstance().getIconUrl(iconId);
    }
}

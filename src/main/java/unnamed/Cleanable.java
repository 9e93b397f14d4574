package unnamed;

import java.util.ArrayList;

/**
 * A region of the world map (ZoneManager): the zones (MapZone) its tree node lists, the scale it
 * is drawn at, the level the map shows and its picture. Cleaning it up lets go of the textures its
 * picture and its zones' icons hold and forgets its zones.
 */
public class Cleanable {
    private final TreeNode2 node;
    private final ArrayList<MapZone> children = new ArrayList<MapZone>();
    private float scale = 1.0F;
    private int level;
    private PixmapRegion pixmap;
    private boolean laidOut;

    public Cleanable(final TreeNode2 node) {
        this.node = node;
    }

    /** The tree node the region was built from. */
    public TreeNode2 getNode() {
        return this.node;
    }

    /** The region's zones, in the order they were added. */
    public ArrayList<MapZone> getChildren() {
        // The live list, not a copy. Adding to it directly skips the laidOut reset in addChild.
        return this.children;
    }

    public void addChild(final MapZone zone) {
        this.children.add(zone);
        // A new zone clears the flag, so finishLayout must run again after it.
        this.laidOut = false;
    }

    /** Every zone of the region is added and placed. */
    public void finishLayout() {
        this.laidOut = true;
    }

    /** Whether the region's zones are all added and placed since the last one came. */
    public boolean isLaidOut() {
        return this.laidOut;
    }

    public float getScale() {
        return this.scale;
    }

    public void setScale(final float scale) {
        this.scale = scale;
    }

    /** The level the map shows (the player's). */
    public int getLevel() {
        return this.level;
    }

    public void setLevel(final int level) {
        this.level = level;
    }

    /** The region's picture, null for none. */
    public PixmapRegion getPixmap() {
        return this.pixmap;
    }

    public void setPixmap(final PixmapRegion pixmap) {
        this.pixmap = pixmap;
    }

    public void cleanUp() {
        // The texture is released before the reference is dropped. A picture without a texture is
        // only forgotten.
        if (this.pixmap != null && this.pixmap.getTexture() != null) {
            this.pixmap.getTexture().release();
        }
        this.pixmap = null;
        // Every zone's icon texture is released and its picture cleared before the list is
        // emptied, so zones kept elsewhere no longer hold them.
        for (int i = 0; i < this.children.size(); ++i) {
            final PixmapRegion icon = this.children.get(i).getPixmap();
            if (icon != null && icon.getTexture() != null) {
                icon.getTexture().release();
            }
            this.children.get(i).setPixmap(null);
        }
        this.children.clear();
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A zone of the world map (ZoneManager): the maps it covers, each drawn as an isometric diamond
 * (a GridTile: left vertex (x1, y1), bottom vertex (x2, y2), right vertex (u1, v1), top vertex
 * (u2, v2)), its data, and how it is shown (selected, visible, line width, icon, name, bounds).
 * Once its tiles are placed (finishLayout) each tile knows its neighbours in the zone and the zone
 * keeps its outline: the diamond sides no neighbour of the zone shares.
 */
public class MapZone {
    private final ArrayList<GridTile> tiles = new ArrayList<GridTile>();
    private MapZoneData data;
    /**
     * Replaced whole by finishLayout; getOutline hands out this array, not a copy.
     */
    private float[] outline = new float[0];
    private boolean selected;
    /**
     * A new zone starts visible, with a line width of 1.
     */
    private boolean visible = true;
    private float lineWidth = 1.0F;
    private PixmapRegion pixmap;
    private String name;
    /**
     * The bounds are only set and shown by toString; nothing here derives them from the tiles.
     */
    private int minX;
    private int minY;
    private int maxX;
    private int maxY;

    /**
     * A tile added after finishLayout leaves the links and outline unchanged until finishLayout
     * runs again.
     */
    public void addTile(final short column, final short row, final float x1, final float y1, final float x2, final float y2, final float u1, final float v1, final float u2, final float v2) {
        this.tiles.add(new GridTile(column, row, x1, y1, x2, y2, u1, v1, u2, v2));
    }

    public ArrayList<GridTile> getTiles() {
        return this.tiles;
    }

    /** The zone covers the map (x, y): one of its tiles is that column and row. */
    public boolean contains(final int x, final int y) {
        // A linear scan over the tiles; it works before finishLayout too.
        for (int i = 0; i < this.tiles.size(); ++i) {
            final GridTile tile = this.tiles.get(i);
            if (tile.getColumn() == x && tile.getRow() == y) {
                return true;
            }
        }
        return false;
    }

    /**
     * The tiles are in place: they are ordered (row, then column), each is linked to its neighbours
     * in the zone (right: next column, left: previous column, down: next row, up: previous row) and
     * the outline is rebuilt from the sides without neighbour.
     */
    public void finishLayout() {
        // Sorted first so the outline segments come out row by row, then column by column.
        Collections.sort(this.tiles);
        for (int i = 0; i < this.tiles.size(); ++i) {
            final GridTile tile = this.tiles.get(i);
            // Every tile is linked before any segment is made, because the second loop reads these
            // links.
            tile.setRight(this.findTile(tile.getColumn() + 1, tile.getRow()));
            tile.setLeft(this.findTile(tile.getColumn() - 1, tile.getRow()));
            tile.setDown(this.findTile(tile.getColumn(), tile.getRow() + 1));
            tile.setUp(this.findTile(tile.getColumn(), tile.getRow() - 1));
        }
        final ArrayList<float[]> segments = new ArrayList<float[]>();
        for (int i = 0; i < this.tiles.size(); ++i) {
            final GridTile tile = this.tiles.get(i);
            // The next column's tile stands on the right and top vertices, the previous column's on
            // the bottom and left ones, the next row's on the left and top ones, the previous row's
            // on the bottom and right ones.
            if (tile.getRight() == null) {
                segments.add(new float[] {tile.getU1(), tile.getV1(), tile.getU2(), tile.getV2()});
            }
            if (tile.getLeft() == null) {
                segments.add(new float[] {tile.getX2(), tile.getY2(), tile.getX1(), tile.getY1()});
            }
            if (tile.getDown() == null) {
                segments.add(new float[] {tile.getX1(), tile.getY1(), tile.getU2(), tile.getV2()});
            }
            if (tile.getUp() == null) {
                segments.add(new float[] {tile.getX2(), tile.getY2(), tile.getU1(), tile.getV1()});
            }
        }
        // A tile with no neighbours gives all four sides, 16 floats; two tiles side by side give 6
        // segments, 24 floats.
        final float[] result = new float[segments.size() * 4];
        for (int i = 0; i < segments.size(); ++i) {
            System.arraycopy(segments.get(i), 0, result, i * 4, 4);
        }
        this.outline = result;
    }

    /**
     * A linear scan per call, so linking costs the square of the tile count; with a duplicate
     * column and row the first tile found wins.
     */
    private GridTile findTile(final int column, final int row) {
        for (int i = 0; i < this.tiles.size(); ++i) {
            final GridTile tile = this.tiles.get(i);
            if (tile.getColumn() == column && tile.getRow() == row) {
                return tile;
            }
        }
        return null;
    }

    /** The zone's border, four floats (x1, y1, x2, y2) a segment; empty before finishLayout. */
    public float[] getOutline() {
        return this.outline;
    }

    public MapZoneData getData() {
        return this.data;
    }

    public void setData(final MapZoneData data) {
        this.data = data;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    public float getLineWidth() {
        return this.lineWidth;
    }

    public void setLineWidth(final float lineWidth) {
        this.lineWidth = lineWidth;
    }

    /** The zone's icon, null for none. */
    public PixmapRegion getPixmap() {
        return this.pixmap;
    }

    public void setPixmap(final PixmapRegion pixmap) {
        this.pixmap = pixmap;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setMinX(final int minX) {
        this.minX = minX;
    }

    public void setMinY(final int minY) {
        this.minY = minY;
    }

    public void setMaxX(final int maxX) {
        this.maxX = maxX;
    }

    public void setMaxY(final int maxY) {
        this.maxY = maxY;
    }

    @Override
    public String toString() {
        return "MapZone{name=" + this.name + ", tiles=" + this.tiles.size() + ", bounds=[" + this.minX + ", " + this.minY + "] - [" + this.maxX + ", " + this.maxY + "]}";
    }
}

package unnamed;

import java.util.ArrayList;

/**
 * What a chart shows: its columns (items), areas between two series (LayerData) and lines
 * (GeometryGroup). The vertical range spans the values of the lines and of the areas' series (0
 * to 0 when there are none). The view offsets are kept for the chart's owner; the renderer lays
 * the chart out from its own insets.
 */
public class ChartData {
    private final ArrayList<ChartItem> items = new ArrayList<ChartItem>();
    private final ArrayList<LayerData> bars = new ArrayList<LayerData>();
    private final ArrayList<GeometryGroup> lines = new ArrayList<GeometryGroup>();
    private float offsetX;
    private float offsetY;

    public void add(final ChartItem item) {
        this.items.add(item);
    }

    public void add(final LayerData bar) {
        this.bars.add(bar);
    }

    public void add(final GeometryGroup line) {
        this.lines.add(line);
    }

    public ArrayList<ChartItem> getItems() {
        return this.items;
    }

    /** The columns, as getItems. */
    public ArrayList<ChartItem> getEntries() {
        return this.getItems();
    }

    public ArrayList<LayerData> getBars() {
        return this.bars;
    }

    public ArrayList<GeometryGroup> getLines() {
        return this.lines;
    }

    public float getMinY() {
        return this.range(true);
    }

    public float getMaxY() {
        return this.range(false);
    }

    private float range(final boolean min) {
        boolean found = false;
        float result = 0;
        // The copy lets the areas' layers join the scan without changing the lines list itself.
        final ArrayList<GeometryGroup> all = new ArrayList<GeometryGroup>(this.lines);
        for (final LayerData bar : this.bars) {
            all.addAll(bar.getLayers());
        }
        for (final GeometryGroup line : all) {
            // Groups without values are skipped.
            if (line.getValues() == null) {
                continue;
            }
            for (final float value : line.getValues()) {
                // The first value seeds the result. Values 3, -1, 7 give min -1 and max 7; with no
                // values at all, both are 0.
                if (!found || (min ? value < result : value > result)) {
                    result = value;
                    found = true;
                }
            }
        }
        return result;
    }

    public float getOffsetX() {
        return this.offsetX;
    }

    public void setOffsetX(final float offsetX) {
        this.offsetX = offsetX;
    }

    public float getOffsetY() {
        return this.offsetY;
    }

    public void setOffsetY(final float offsetY) {
        this.offsetY = offsetY;
    }
}

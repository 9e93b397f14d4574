package unnamed;

import java.util.ArrayList;

/**
 * The points of interest placed on a map view, each at a position of the view.
 */
public class MapItemList {
    /**
     * The three lists always have the same length; index i of each belongs to the same item.
     */
    private final ArrayList<FilterValue> items = new ArrayList<>();
    private final FloatList xs = new FloatList();
    private final FloatList ys = new FloatList();

    public void add(final FilterValue item, final float x, final float y) {
        this.items.add(item);
        this.xs.add(x);
        this.ys.add(y);
    }

    public int size() {
        return this.items.size();
    }

    public FilterValue getItem(final int index) {
        return this.items.get(index);
    }

    public float getX(final int index) {
        return this.xs.get(index);
    }

    public float getY(final int index) {
        return this.ys.get(index);
    }

    /** Removes the item and its position; false when the item is not in the list. */
    public boolean remove(final FilterValue item) {
        // indexOf matches by equals and finds the first, so only the first of duplicates is
        // removed.
        final int index = this.items.indexOf(item);
        if (index < 0) {
            return false;
        }
        this.items.remove(index);
        this.xs.remove(index);
        this.ys.remove(index);
        return true;
    }

    public void clear() {
        this.items.clear();
        this.xs.clear();
        this.ys.clear();
    }
}

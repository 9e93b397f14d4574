package unnamed;

/**
 * A category entry of the category filter, made from a category of the item registry: its id
 * orders it, and it counts the items of its category that the filter's selection holds.
 */
public class MapEntity implements IntKeyed {

    private final EntityEvent category;
    private final SelectionModel selection;
    /**
     * Holds the count from the last refresh, and is zero after clearSelection until the next
     * refresh.
     */
    private int selectionCount;

    public MapEntity(final EntityEvent category, final SelectionModel selection) {
        this.category = category;
        this.selection = selection;
    }

    public int getId() {
        return this.category.getId();
    }

    @Override
    public int getIntKey() {
        return this.getId();
    }

    @Override
    public int getSelectionCount() {
        return this.selectionCount;
    }

    @Override
    public void clearSelection() {
        this.selectionCount = 0;
        // Listeners of selectionCount are told even when the count was already zero.
        PropertyBus.getInstance().firePropertyChange(this, "selectionCount");
    }

    /** Counts again the items of this category that the selection holds (a count above zero). */
    @Override
    public void refresh() {
        int count = 0;
        for (final int id : this.selection.getIds()) {
            // An id the selection lists with a count of zero or less is not counted, whatever its
            // category.
            if (this.selection.getCount(id) > 0 && ItemRegistry.instance.getCategoryId(id) == this.getId()) {
                ++count;
            }
        }
        this.selectionCount = count;
        PropertyBus.getInstance().firePropertyChange(this, "selectionCount");
    }
}

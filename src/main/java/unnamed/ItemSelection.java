package unnamed;

/**
 * The item picked in a dialog (the roll-elements dialog's item, RollElementsListener): null until
 * one is selected.
 */
public class ItemSelection<T> {
    private T selected;

    public void select(final T item) {
        // Null clears the selection, and a later call replaces the earlier item.
        this.selected = item;
    }

    public T getSelected() {
        return this.selected;
    }
}

package unnamed;

/**
 * A mouse event on an item of a list or inventory: besides the event it carries the value of the
 * item it is about.
 */
public class PooledLayer extends DragEvent {
    private Object itemValue;

    public Object getItemValue() {
        return this.itemValue;
    }

    public void setItemValue(Object itemValue) {
        this.itemValue = itemValue;
    }

    @Override
    public void reset() {
        // Super resets first; clearing the item after that keeps a reused event from carrying the
        // old item.
        super.reset();
        this.itemValue = null;
    }
}

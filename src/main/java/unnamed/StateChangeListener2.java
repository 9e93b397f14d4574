/*
 * Callback pair invoked when an ItemBounds is added or removed.
 */
package unnamed;

public interface StateChangeListener2 {
    void onAdded(ItemBounds item);
    void onRemoved(ItemBounds item);
}

/*
 * Widget part that holds a gem id array.
 */
package unnamed;

public class ItemList4 extends BaseWidgetPart {
    private final GemId[] items;

    public ItemList4(int id, GemId[] gemIds) {
        super(id, 0, ChaosLevel.NO_CHAOS, 0);
        // The array is kept as given, so the caller's later changes show through getItems.
        items = gemIds;
    }

    public GemId[] getItems() {
        return items;
    }
}

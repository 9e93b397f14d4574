package unnamed;

/**
 * What an item slot's trigger acts on (ItemSlotActionListener): the selected item, and the action
 * run on it.
 */
public interface ItemSlotHandler {

    Item9 getSelectedItem();

    /**
     * The item is passed in, so the action can also run on an item other than the selected one.
     */
    void execute(Item9 item);
}

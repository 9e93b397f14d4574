package unnamed;

/**
 * Told the item the player selected (SelectionActionHandler, when the player's answer is 8).
 */
public interface ActionTarget2 {

    void onSelected(ItemBase item);
}

package unnamed;

/**
 * Told the item the player selected (SelectionActionHandler, when the player's answer is 8).
 */
public interface ItemSelectionTarget {

    /**
     * Called once the player has chosen, with the chosen item.
     */
    void onSelected(ItemBase item);
}

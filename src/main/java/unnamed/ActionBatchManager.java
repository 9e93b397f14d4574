package unnamed;

/**
 * Runs batches of element actions (InteractiveElementBase instruction lists) and is told when a batch that
 * moved an item is given back: the item's reference and the place its target chose.
 */
public interface ActionBatchManager {
	/**
	 * Called when the batch is given back, with the cell its target chose.
	 */
	void onBatchReleased(ItemBase reference, CellPosition destination);
}

package unnamed;

/**
 * Callbacks for item events and for the final turn total.
 */
public interface InventoryListener {

	void onEvent(CosmeticItem item);

	void onTurn(int finalTotalTurn);
}

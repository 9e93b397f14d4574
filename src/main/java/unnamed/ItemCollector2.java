/*
 * Adds the owner's inventory item for each tested id to the supplied list, and accepts every id.
 */
package unnamed;

import java.util.List;

class ItemCollector2 implements IntFilter {
	final List	collected;
	final InventoryOwner owner;

	ItemCollector2(InventoryOwner owner,List collected) {
		this.owner = owner;
		this.collected = collected;
	}

	@Override
	public boolean accepts(int id) {
		ItemInstance item = owner.inventory.getItems().get(id);
		// Ids with no item add nothing.
		if(item!=null) {
			collected.add(item);
		}
		return true;
	}
}

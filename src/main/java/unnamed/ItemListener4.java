/*
 * Handles an item search result by requesting the first found item's id again with arguments 1 and
 * 50, passing a listener that refers back here.
 */
package unnamed;

import java.util.ArrayList;

class ItemListener4 implements ItemCallback
{
	final CompanionsManagementFrame owner;
	final IntMap target;

	ItemListener4(CompanionsManagementFrame owner, final IntMap target)
	{
		this.owner = owner;
		this.target = target;
	}

	@Override
	public void onItems(ArrayList<Item> items)
	{
		// Check if searched item exists
		if (items.isEmpty()) return;

		// Only the first result is used; any others are ignored.
		ItemRequests.INSTANCE.request(items.get(0).getId(), 1, 50, new BreedCompanionListener(this));
	}

	@Override
	public void onEnd() {}
}

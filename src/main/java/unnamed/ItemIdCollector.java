package unnamed;

import java.util.ArrayList;

/**
 * Custom intFilter which collects the items
 * matching the given ids into a list
 *
 */
final class ItemIdCollector implements IntFilter
{
	/**
	 * Raw list shared with the caller; matches are appended to it in place.
	 */
	final ArrayList items;
	ItemIdCollector(ArrayList items)
	{this.items = items;}
	
	@Override
	public boolean accepts(int id)
	{
		// Ids with no ItemType are skipped silently.
		ItemType item = ItemType.fromId(id);
		if(item != null)
			this.items.add(item);
		
		// Always returns true, so every id is visited and none is filtered out.
		return true;
	}
}

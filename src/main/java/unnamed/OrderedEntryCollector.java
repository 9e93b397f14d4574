/*
 * Visitor that, for each id set, gathers its ids into a new list through IdCollector, wraps the
 * set and the list in an OrderedEntry, and stores it in the table's pages under the set's order.
 */
package unnamed;

import java.util.ArrayList;

class OrderedEntryCollector implements IndexedVisitor<OrderedIdSet> {
	
	final TutorialBrowser table;

	OrderedEntryCollector(final TutorialBrowser table) {
		super();
		this.table = table;
	}

	@Override
	public boolean visit(final int index, final OrderedIdSet idSet) {
		final ArrayList<Long> ids = new ArrayList<Long>();
		idSet.applyIds(new IdCollector(this, ids));
		final OrderedEntry entry = new OrderedEntry(idSet, ids);
		this.table.pages.put(idSet.getOrder(), entry);
		return true;
	}

}

package unnamed;

import java.util.ArrayList;

/**
 * Turns each id set into an ordered entry and stores it in the table under that set's order.
 */
class OrderedEntryCollector implements IndexedVisitor<OrderedIdSet> {
	
	final TutorialBrowser table;

	OrderedEntryCollector(final TutorialBrowser entryTable) {
		super();
		this.table = entryTable;
	}

	@Override
	public boolean visit(final int index, final OrderedIdSet idSet) {
		final ArrayList<Long> idType = new ArrayList<Long>();
		idSet.applyIds(new IdCollector(this, idType));
		final OrderedEntry extruded = new OrderedEntry(idSet, idType);
		this.table.pages.put(idSet.getOrder(), extruded);
		// Returning true lets the visit go on to the next set.
		return true;
	}

}

package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The records of a CompositeResource: those of each of its collections, in the order the
 * collections were added (a record in two collections counts twice). They are gathered at the
 * first use and kept; the composite makes a new one when a collection is added.
 */
final class CollectedElements extends AbstractCollection<Record> {

	private final CompositeResource owner;
	private List<Record> records;

	CollectedElements(final CompositeResource owner) {
		this.owner = owner;
	}

	/**
	 * Synchronized, so two first uses gather only once. After that the list is kept even if the
	 * composite's collections change.
	 */
	private synchronized List<Record> getRecords() {
		if (this.records == null) {
			final List<Record> gathered = new ArrayList<>();
			for (final RecordCollection collection : this.owner.getResources()) {
				for (final Record r : collection) {
					gathered.add(r);
				}
			}
			// Assigned only when complete. An owner with no collections still gives a cached empty
			// list.
			this.records = gathered;
		}
		return this.records;
	}

	@Override
	public Iterator<Record> iterator() {
		return getRecords().iterator();
	}

	@Override
	public int size() {
		return getRecords().size();
	}
}

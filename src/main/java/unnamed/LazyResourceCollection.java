package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A wrapper of one nested collection that reads it only as far as it is iterated: its records,
 * less those {@link #isExcluded(Record)} rejects (none here; subclasses say which). With the
 * cache on (the default), the nested collection is read once: the records already read are kept
 * in {@link #cachedRecords}, and every iterator (a {@link CachingIterator}) reads them from there
 * before reading further.
 */
public class LazyResourceCollection extends ResourceCollection implements RecordFilter {

	/** The records read so far from the nested collection, in order (with the cache on). */
	final List<Record> cachedRecords = new ArrayList<>();

	private boolean cache = true;
	private FilteredIterator shared;

	public synchronized void setCache(final boolean cache) {
		this.cache = cache;
	}

	public synchronized boolean isCache() {
		return this.cache;
	}

	/** Whether a record of the nested collection is left out; none is here. */
	@Override
	public boolean isExcluded(final Record record) {
		return false;
	}

	@Override
	protected Iterator<Record> createIterator() {
		if (isCache()) {
			synchronized (this.cachedRecords) {
				if (this.shared == null) {
					this.shared = new FilteredIterator(this, getNested().iterator());
				}
			}
			return new CachingIterator(this, this.shared);
		}
		return new FilteredIterator(this, getNested().iterator());
	}

	@Override
	protected int getSize() {
		int size = 0;
		for (final Iterator<Record> it = createIterator(); it.hasNext(); it.next()) {
			size++;
		}
		return size;
	}
}

package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Values kept in the order of a comparator: each value added goes after those it does not come
 * before, so equal values stay in the order they were added.
 */
public class ResultList<T> extends AbstractCollection<T> {
	/**
	 * This list stays sorted only because add is the only way values get in;
	 * AbstractCollection.addAll also goes through add.
	 */
	private final List<T> values = new ArrayList<T>();
	private final Comparator<? super T> comparator;

	public ResultList(final Comparator<? super T> comparator) {
		this.comparator = comparator;
	}

	@Override
	public boolean add(final T value) {
		int index = Collections.binarySearch(this.values, value, this.comparator);
		if (index < 0) {
			// This turns the not-found code into the insertion point, e.g. -3 gives 2.
			index = -index - 1;
		}
		// binarySearch may land on any one of several equal values. Stepping past every value that
		// compares <= 0 puts the new one after all its equals, which keeps insertion order for
		// ties.
		while (index < this.values.size() && this.comparator.compare(this.values.get(index), value) <= 0) {
			++index;
		}
		this.values.add(index, value);
		return true;
	}

	/** The value at the index, in the comparator's order. */
	public T get(final int index) {
		return this.values.get(index);
	}

	/** The first value, null when there is none. */
	public T getFirst() {
		return this.values.isEmpty() ? null : this.values.get(0);
	}

	/** The last value, null when there is none. */
	public T getLast() {
		return this.values.isEmpty() ? null : this.values.get(this.values.size() - 1);
	}

	/** The index of the value (compared by equals), -1 when it is not there. */
	public int indexOf(final Object value) {
		// This uses equals, not the comparator, so a value that compares equal to a stored one can
		// still give -1.
		return this.values.indexOf(value);
	}

	@Override
	public void clear() {
		this.values.clear();
	}

	@Override
	public Iterator<T> iterator() {
		return this.values.iterator();
	}

	@Override
	public int size() {
		return this.values.size();
	}
}

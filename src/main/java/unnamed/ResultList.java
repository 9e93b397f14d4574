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
	private final List<T> values = new ArrayList<T>();
	private final Comparator<? super T> comparator;

	public ResultList(final Comparator<? super T> comparator) {
		this.comparator = comparator;
	}

	@Override
	public boolean add(final T value) {
		int index = Collections.binarySearch(this.values, value, this.comparator);
		if (index < 0) {
			index = -index - 1;
		}
		while (index < this.values.size() && this.comparator.compare(this.values.get(index), value) <= 0) {
			++index;
		}
		this.values.add(index, value);
		return true;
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

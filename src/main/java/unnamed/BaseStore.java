package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A store of values kept in the order they were added.
 */
public class BaseStore<T> implements Iterable<T> {
	protected final List<T> values = new ArrayList<T>();

	public void add(final T value) {
		this.values.add(value);
	}

	public boolean remove(final T value) {
		// Takes out only the first equal value (by equals); false when none is equal.
		return this.values.remove(value);
	}

	public int size() {
		return this.values.size();
	}

	public void clear() {
		this.values.clear();
	}

	@Override
	public Iterator<T> iterator() {
		return this.values.iterator();
	}
}

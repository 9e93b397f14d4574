package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * An iterator over a collection's records that fails once the collection changes: the
 * collection calls {@link #invalidate(Object)} when its content changes, and each iterator it
 * handed out before then throws on its next use.
 */
public class FailFastIterator implements Iterator<Record> {

	/**
	 * Both levels of this map are weak, so a parent or iterator nobody holds any more drops out of
	 * it. Every access goes through the synchronized static methods.
	 */
	private static final Map<Object, Set<FailFastIterator>> OPEN = new WeakHashMap<>();

	private final Object parent;
	private Iterator<Record> wrapped;

	public FailFastIterator(final Object parent, final Iterator<Record> wrapped) {
		if (parent == null) {
			throw new IllegalArgumentException("parent object is null");
		}
		if (wrapped == null) {
			throw new IllegalArgumentException("cannot wrap null iterator");
		}
		this.parent = parent;
		// An iterator that starts empty is never registered. Its hasNext stays false and it never
		// throws.
		if (wrapped.hasNext()) {
			this.wrapped = wrapped;
			add(this);
		}
	}

	private static synchronized void add(final FailFastIterator iterator) {
		OPEN.computeIfAbsent(iterator.parent, k -> java.util.Collections.newSetFromMap(new WeakHashMap<>()))
				.add(iterator);
	}

	private static synchronized void remove(final FailFastIterator iterator) {
		final Set<FailFastIterator> set = OPEN.get(iterator.parent);
		if (set != null) {
			set.remove(iterator);
		}
	}

	private static synchronized void failFast(final FailFastIterator iterator) {
		final Set<FailFastIterator> set = OPEN.get(iterator.parent);
		// The iterator is missing from the set only after invalidate cleared it, or if the
		// iterator was never registered.
		if (set == null || !set.contains(iterator)) {
			throw new java.util.ConcurrentModificationException();
		}
	}

	/** Makes every open iterator of the parent fail on its next use. */
	public static synchronized void invalidate(final Object parent) {
		final Set<FailFastIterator> set = OPEN.get(parent);
		if (set != null) {
			// The iterators stay reachable through their callers. Clearing the set is enough to
			// make each one fail at its next check.
			set.clear();
		}
	}

	@Override
	public boolean hasNext() {
		if (this.wrapped == null) {
			return false;
		}
		failFast(this);
		return this.wrapped.hasNext();
	}

	@Override
	public Record next() {
		// An exhausted iterator gives NoSuchElementException even after the parent was
		// invalidated, because this check comes before failFast.
		if (this.wrapped == null || !this.wrapped.hasNext()) {
			throw new NoSuchElementException();
		}
		failFast(this);
		try {
			return this.wrapped.next();
		} finally {
			// After the last record the iterator lets go of the wrapped one and unregisters
			// itself, so later calls touch neither.
			if (!this.wrapped.hasNext()) {
				this.wrapped = null;
				remove(this);
			}
		}
	}
}

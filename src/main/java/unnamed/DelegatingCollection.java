package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * A collection that hands every call on to the collection it wraps; subclasses change some of
 * the calls.
 */
public abstract class DelegatingCollection implements Collection {
	/** The wrapped collection. */
	protected transient Collection collection;

	/** For subclasses that set the collection later (when read back from a stream). */
	protected DelegatingCollection() {
	}

	protected DelegatingCollection(final Collection collection) {
		// A null collection is refused here. The no-argument constructor leaves the field null,
		// and every call throws a NullPointerException until a subclass sets it.
		if (collection == null) {
			throw new IllegalArgumentException("Collection must not be null");
		}
		this.collection = collection;
	}

	protected Collection getCollection() {
		return this.collection;
	}

	@Override
	public boolean add(final Object object) {
		// Each call goes straight to the wrapped collection, whose rules on nulls, duplicates and
		// modification apply unchanged.
		return this.collection.add(object);
	}

	@Override
	public boolean addAll(final Collection coll) {
		return this.collection.addAll(coll);
	}

	@Override
	public void clear() {
		this.collection.clear();
	}

	@Override
	public boolean contains(final Object object) {
		return this.collection.contains(object);
	}

	@Override
	public boolean containsAll(final Collection coll) {
		return this.collection.containsAll(coll);
	}

	@Override
	public boolean isEmpty() {
		return this.collection.isEmpty();
	}

	@Override
	public Iterator iterator() {
		return this.collection.iterator();
	}

	@Override
	public boolean remove(final Object object) {
		return this.collection.remove(object);
	}

	@Override
	public boolean removeAll(final Collection coll) {
		return this.collection.removeAll(coll);
	}

	@Override
	public boolean retainAll(final Collection coll) {
		return this.collection.retainAll(coll);
	}

	@Override
	public int size() {
		return this.collection.size();
	}

	@Override
	public Object[] toArray() {
		return this.collection.toArray();
	}

	@Override
	public Object[] toArray(final Object[] array) {
		// The wrapped collection decides whether the given array is filled or a new one is
		// returned.
		return this.collection.toArray(array);
	}

	@Override
	public String toString() {
		// equals and hashCode are not overridden, so they stay by identity while toString shows
		// the wrapped collection.
		return this.collection.toString();
	}
}

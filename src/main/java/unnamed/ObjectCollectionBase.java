package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * A collection of records made from nested collections of records (a union of them, for
 * {@link ElementCollection}): the subclass says in {@link #getCollection()} which records the
 * nested collections give; the result is kept until a collection is added. Like any data type
 * it may be a reference to another such collection.
 */
public abstract class ObjectCollectionBase extends DataTypeBase implements ElementIterable, Cloneable {

	private List<ElementIterable> nested = new ArrayList<>();
	private Collection<CollectionItem> cached;

	public ObjectCollectionBase() {
	}

	public ObjectCollectionBase(final CommandContext context) {
		setContext(context);
	}

	/** Adds a nested collection; null is ignored, a reference may take none. */
	public synchronized void add(final ElementIterable collection) {
		// Checked before the null test, so a reference refuses even a null add.
		checkChildrenAllowed();
		if (collection == null) {
			return;
		}
		// A nested collection with no context of its own takes this one's.
		if (CommandContext.getContextOf(collection) == null && getContext() != null) {
			getContext().attach(collection);
		}
		this.nested.add(collection);
		// Running iterators now fail, the cached records are dropped, and the cycle check runs
		// again, since the new collection may close a loop.
		FailFastIterator.invalidate(this);
		this.cached = null;
		setChecked(false);
	}

	/**
	 * Adds a collection of records that is not known under the name ElementIterable (the same
	 * thing), seen through a view of that name.
	 */
	public synchronized void add(final RecordCollection collection) {
		// Null still goes on to the other add, which ignores it; an ElementIterable is added as
		// itself, without a view.
		if (collection == null || collection instanceof ElementIterable) {
			add((ElementIterable) collection);
			return;
		}
		add(new RecordCollectionView(collection));
	}

	public synchronized void addAll(final Collection<? extends ElementIterable> collections) {
		for (final ElementIterable c : collections) {
			add(c);
		}
	}

	public synchronized void clear() {
		// Same order as add: refused for a reference, then iterators, cache and cycle check are
		// reset.
		checkChildrenAllowed();
		this.nested.clear();
		FailFastIterator.invalidate(this);
		this.cached = null;
		setChecked(false);
	}

	/** The nested collections, in the order they were added (read-only). */
	public final synchronized List<ElementIterable> getNestedCollections() {
		// Checked before the list is handed out, so a cycle is never exposed.
		dieOnCircularReference();
		return Collections.unmodifiableList(this.nested);
	}

	/** The name of this collection's type, for the error of a reference to another type. */
	protected String getRefOwner() {
		return getDataTypeName();
	}

	/** The records this collection holds, from its nested collections. */
	protected abstract Collection<CollectionItem> getCollection();

	private synchronized Collection<CollectionItem> cacheCollection() {
		// getCollection runs once until add or clear; an empty result is kept as well.
		if (this.cached == null) {
			this.cached = getCollection();
		}
		return this.cached;
	}

	@Override
	public final synchronized Iterator<Record> iterator() {
		if (isReference()) {
			// A reference answers with the collection it points to.
			return ((ObjectCollectionBase) getCheckedRef()).iterator();
		}
		dieOnCircularReference();
		// The records are copied into a list; the iterator fails once add or clear runs on this
		// collection.
		final List<Record> records = new ArrayList<>();
		// Record is the one CollectionItem, so each item is one.
		for (final CollectionItem item : cacheCollection()) {
			records.add((Record) item);
		}
		return new FailFastIterator(this, records.iterator());
	}

	@Override
	public synchronized int size() {
		if (isReference()) {
			return ((ObjectCollectionBase) getCheckedRef()).size();
		}
		dieOnCircularReference();
		return cacheCollection().size();
	}

	@Override
	public synchronized boolean isEmpty() {
		if (isReference()) {
			return ((ObjectCollectionBase) getCheckedRef()).isEmpty();
		}
		dieOnCircularReference();
		return cacheCollection().isEmpty();
	}

	@Override
	protected synchronized void checkCircularReferences(final Stack<Object> stack, final CommandContext context) {
		// Already checked since the last add or clear: nothing to walk.
		if (isChecked()) {
			return;
		}
		if (isReference()) {
			super.checkCircularReferences(stack, context);
		} else {
			for (final ElementIterable c : this.nested) {
				if (c instanceof DataTypeBase) {
					checkNestedCircularReferences((DataTypeBase) c, stack, context);
				}
			}
			// Only a non-reference is marked checked here.
			setChecked(true);
		}
	}

	@Override
	public synchronized Object clone() {
		try {
			final ObjectCollectionBase copy = (ObjectCollectionBase) super.clone();
			// The copy gets its own list, so adding to it leaves this one alone; the nested
			// collections themselves are shared.
			copy.nested = new ArrayList<>(this.nested);
			// The copy builds its records again on first use.
			copy.cached = null;
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new CommandException(e);
		}
	}

	/** A record collection seen as an ElementIterable: every call goes to the collection. */
	private static final class RecordCollectionView implements ElementIterable {
		private final RecordCollection collection;

		RecordCollectionView(final RecordCollection collection) {
			this.collection = collection;
		}

		@Override
		public Iterator<Record> iterator() {
			return this.collection.iterator();
		}

		@Override
		public int size() {
			return this.collection.size();
		}

		@Override
		public boolean isEmpty() {
			return this.collection.isEmpty();
		}

		@Override
		public String toString() {
			return this.collection.toString();
		}
	}

	/** The records joined with the path separator; "" when there is none. */
	@Override
	public synchronized String toString() {
		if (isReference()) {
			return getCheckedRef().toString();
		}
		final StringBuilder sb = new StringBuilder();
		for (final CollectionItem item : cacheCollection()) {
			// The separator goes between items only: three items give "a:b:c" where the separator
			// is ':' and "a;b;c" where it is ';'.
			if (sb.length() > 0) {
				sb.append(File.pathSeparatorChar);
			}
			sb.append(item);
		}
		return sb.toString();
	}
}

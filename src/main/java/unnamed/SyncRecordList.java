package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * The records of a LockableList: those of the collections added to it that every validator of
 * the list (its children) keeps, in order. With the flag set, the result is kept until a
 * collection or a validator is added; without it, it is worked out at each use. Its iterators
 * fail once the list changes (they are registered under the list).
 */
public class SyncRecordList extends DataTypeBase implements RecordCollection {

	private final LockableList owner;
	private final List<RecordCollection> collections = new ArrayList<>();
	private boolean flag;
	private List<Record> cached;
	/**
	 * The cache is trusted only while the child count matches this; -1 until the first cached
	 * result.
	 */
	private int cachedChildCount = -1;

	public SyncRecordList(final LockableList owner) {
		this.owner = owner;
	}

	/** Adds a collection whose records are tested; null is ignored. */
	public synchronized void add(final RecordCollection collection) {
		if (collection == null) {
			return;
		}
		this.collections.add(collection);
		this.cached = null;
		// Iterators already handed out over the list fail from here on.
		FailFastIterator.invalidate(this.owner);
		// A new collection may bring a cycle, so the check must run again.
		setChecked(false);
	}

	/** Whether the result is kept between uses. */
	public synchronized void setFlag(final boolean flag) {
		this.flag = flag;
		if (!flag) {
			// Dropped so a later setFlag(true) starts from a fresh result.
			this.cached = null;
		}
	}

	public synchronized boolean getFlag() {
		return this.flag;
	}

	private synchronized List<Record> collect() {
		final int children = this.owner.childCount();
		if (this.flag && this.cached != null && this.cachedChildCount == children) {
			return this.cached;
		}
		final List<ObjectValidator> validators = new ArrayList<>();
		for (final Iterator<ObjectValidator> it = this.owner.childIterator(); it.hasNext();) {
			validators.add(it.next());
		}
		final List<Record> result = new ArrayList<>();
		for (final RecordCollection collection : this.collections) {
			// A record is kept only if every validator accepts it; with no validators all are
			// kept, duplicates included.
			next: for (final Record r : collection) {
				for (final ObjectValidator v : validators) {
					if (!v.checkComponent(r)) {
						continue next;
					}
				}
				result.add(r);
			}
		}
		final List<Record> kept = Collections.unmodifiableList(result);
		if (this.flag) {
			this.cached = kept;
			this.cachedChildCount = children;
		}
		return kept;
	}

	@Override
	public Iterator<Record> iterator() {
		return new FailFastIterator(this.owner, collect().iterator());
	}

	@Override
	public int size() {
		// Without the flag, each call re-runs every validator over every record.
		return collect().size();
	}

	@Override
	public boolean isEmpty() {
		return collect().isEmpty();
	}

	@Override
	protected synchronized void checkCircularReferences(final Stack<Object> stack, final CommandContext context) {
		if (isChecked()) {
			return;
		}
		for (final RecordCollection c : this.collections) {
			if (c instanceof DataTypeBase) {
				checkNestedCircularReferences((DataTypeBase) c, stack, context);
			}
		}
		setChecked(true);
	}

	/** The records joined with the path separator; "" when there is none. */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		for (final Record r : collect()) {
			if (sb.length() > 0) {
				sb.append(File.pathSeparatorChar);
			}
			sb.append(r);
		}
		return sb.toString();
	}
}

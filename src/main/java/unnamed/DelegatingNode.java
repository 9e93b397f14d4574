package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Stack;

/**
 * A record that stands in front of another record (its delegate) and answers with the
 * delegate's values; subclasses change some of them (ResolvedName its name). The delegate is
 * given at construction or attached once as a collection of exactly one record.
 */
public class DelegatingNode extends Record {

	private Record delegate;

	public DelegatingNode() {
	}

	public DelegatingNode(final Record delegate) {
		// Goes through attach so the same checks apply as for a delegate given later.
		attach(new SingleRecord(delegate));
	}

	/**
	 * Takes the one record of the collection as the delegate; a reference may take none, a second
	 * delegate is refused, and so is a collection of more or fewer than one record.
	 */
	public void attach(final RecordCollection collection) {
		// Checked first, so a reference is refused before the delegate count is looked at.
		checkChildrenAllowed();
		// Once set, the delegate cannot be replaced.
		if (this.delegate != null) {
			throw new CommandException("you must not specify more than one record");
		}
		if (collection.size() != 1) {
			throw new CommandException("only collections of a single record are supported");
		}
		// Clears the checked flag so the circular-reference check runs again with the new
		// delegate.
		setChecked(false);
		// The size check above guarantees the iterator has exactly one record.
		this.delegate = collection.iterator().next();
	}

	/** The error for a record given something it does not accept. */
	protected CommandException createException() {
		return noChildrenAllowed();
	}

	/** The record this one stands in front of; throws when none was given. */
	protected final Record getDelegate() {
		// A reference answers with the delegate of the node it refers to; getCheckedRef is cast,
		// so the target must be a DelegatingNode.
		if (isReference()) {
			return ((DelegatingNode) getCheckedRef()).getDelegate();
		}
		// Checked before the delegate is used, so a cycle throws instead of recursing without end.
		dieOnCircularReference();
		if (this.delegate == null) {
			throw new CommandException("no record specified");
		}
		return this.delegate;
	}

	@Override
	public void setReference(final Reference reference) {
		// A node that already has a delegate cannot become a reference.
		if (this.delegate != null) {
			throw noChildrenAllowed();
		}
		super.setReference(reference);
	}

	@Override
	public String getName() {
		return getDelegate().getName();
	}

	@Override
	public void setName(final String name) {
		// The name always comes from the delegate, so setting it is refused.
		throw new CommandException("you can't change the name of a " + getDataTypeName());
	}

	@Override
	public boolean isExists() {
		return getDelegate().isExists();
	}

	@Override
	public long getLastModified() {
		return getDelegate().getLastModified();
	}

	@Override
	public boolean isDirectory() {
		return getDelegate().isDirectory();
	}

	@Override
	public long getSize() {
		return getDelegate().getSize();
	}

	@Override
	public InputStream getInputStream() throws IOException {
		return getDelegate().getInputStream();
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		return getDelegate().getOutputStream();
	}

	@Override
	public <T> T getAdapter(final Class<T> type) {
		return getDelegate().getAdapter(type);
	}

	@Override
	public int compareTo(final Record other) {
		// The same object is equal to itself without looking up a delegate.
		if (other == this) {
			return 0;
		}
		// Two wrappers compare by their delegates, not by the wrappers.
		if (other instanceof DelegatingNode) {
			return getDelegate().compareTo(((DelegatingNode) other).getDelegate());
		}
		return getDelegate().compareTo(other);
	}

	@Override
	public int hashCode() {
		// The class hash is shifted left by 4 and ORed with the delegate's hash.
		return (getClass().hashCode() << 4) | getDelegate().hashCode();
	}

	@Override
	public String toString() {
		if (isReference()) {
			return getCheckedRef().toString();
		}
		return getDataTypeName() + " " + getDelegate();
	}

	@Override
	protected void checkCircularReferences(final Stack<Object> stack, final CommandContext context) {
		// Each node is checked only once until attach clears the flag.
		if (isChecked()) {
			return;
		}
		if (isReference()) {
			super.checkCircularReferences(stack, context);
		} else {
			// A node with no delegate has nothing nested to check, yet it is still marked checked.
			if (this.delegate != null) {
				checkNestedCircularReferences(this.delegate, stack, context);
			}
			setChecked(true);
		}
	}

	/** The collection of the one record given at construction. */
	private static final class SingleRecord implements RecordCollection {
		private final Record record;

		SingleRecord(final Record record) {
			this.record = record;
		}

		@Override
		public Iterator<Record> iterator() {
			// Yields the one record once; the iterator's remove is unsupported.
			return java.util.Collections.singletonList(this.record).iterator();
		}

		@Override
		public int size() {
			return 1;
		}

		@Override
		public boolean isEmpty() {
			return false;
		}
	}
}

package unnamed;

import java.util.Iterator;

/**
 * The fail-fast iterator over a collection's records under the name CompositeResource gives it:
 * a {@link FailFastIterator} (the collection calls {@code GuardedIterator.invalidate(this)} when
 * its content changes, and each iterator handed out before then throws on its next use).
 */
public class GuardedIterator extends FailFastIterator {

	/**
	 * parent is the collection whose changes invalidate this iterator; this class adds nothing to
	 * FailFastIterator.
	 */
	public GuardedIterator(final Object parent, final Iterator<Record> wrapped) {
		super(parent, wrapped);
	}
}

package unnamed;

import java.util.Collection;

/**
 * A list shown a page at a time: the list it pages through (its template), the page shown (index)
 * and the entries of that page.
 *
 * @param <S> the list paged through
 * @param <E> an entry of a page
 */
public abstract class PagedSource<S, E> {

	/**
	 * The list paged through is fixed for the source's life, and only the index changes.
	 */
	protected final S template;
	/** The page shown, from 0. */
	protected int index;

	protected PagedSource(final S template) {
		this.template = template;
	}

	/**
	 * There is no check against getCount, so callers keep the index in range.
	 */
	public void setIndex(final int index) {
		this.index = index;
	}

	public int getIndex() {
		return this.index;
	}

	public abstract String getLabel();

	public abstract int getCount();

	public abstract int getLimit();

	public abstract Collection<E> getChildren();
}

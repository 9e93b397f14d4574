package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A layer of a scene: its items, kept in drawing order, deepest first and, at the same depth, from
 * left to right ({@link DepthComparator}). The order is made again on the next
 * {@link #getItems()} after an item was added.
 */
public class SceneLayer {

	private final ArrayList<DepthItem> items = new ArrayList<DepthItem>();
	private final DepthComparator comparator = new DepthComparator(this);
	/**
	 * True while the items are known to be in order; an empty layer counts as sorted.
	 */
	private boolean sorted = true;

	public void add(final DepthItem item) {
		this.items.add(item);
		this.sorted = false;
	}

	public boolean remove(final DepthItem item) {
		// Removing keeps the rest in order, so the sorted flag is left as it is.
		return this.items.remove(item);
	}

	public void clear() {
		this.items.clear();
		this.sorted = true;
	}

	public int size() {
		return this.items.size();
	}

	/** The items in drawing order; the list can't be changed. */
	public List<DepthItem> getItems() {
		if (!this.sorted) {
			Collections.sort(this.items, this.comparator);
			this.sorted = true;
		}
		// A read-only view, not a copy: later adds and sorts show through it.
		return Collections.unmodifiableList(this.items);
	}
}

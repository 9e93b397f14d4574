package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;

/**
 * The renderer side of a {@link ScreenElementAdapter}: keeps the last id set handed to it and finds
 * an id's slot in it; puts a displayed element on a sub-layer of its cell.
 */
public class ScreenRenderer implements ResultCallback {
	private IdSet ids;

	@Override
	public void onResult(final IdSet ids) {
		// Replaces the previous set; findSlot answers from this one only.
		this.ids = ids;
	}

	/** The slot the id stands in in the last id set; -1 when absent or before any set. */
	public int findSlot(final int id) {
		// Before any set has arrived, every id gives -1.
		return this.ids == null ? -1 : this.ids.index(id);
	}

	/** Draws the element on the given sub-layer of its cell (see DisplayedScreenElement.setHeight). */
	public static void attachToLayer(final DisplayedScreenElement layer, final int index) {
		// The index is passed straight to setHeight as the sub-layer.
		layer.setHeight(index);
	}
}

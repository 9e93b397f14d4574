package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A named set of cells shown on the map in one style (a path, debug values ...). Each cell is kept
 * as {x, y, z}; the subclasses rebuild the set from their data with clear() and addCell(...).
 */
public abstract class CellDisplayer {
	private final String name;
	private final Enum<?> style;
	private final List<int[]> cells = new ArrayList<int[]>();

	protected CellDisplayer(final String name, final Enum<?> style) {
		this.name = name;
		this.style = style;
	}

	public String getName() {
		return this.name;
	}

	public Enum<?> getStyle() {
		return this.style;
	}

	public void clear() {
		this.cells.clear();
	}

	public void addCell(final int x, final int y, final short z) {
		// Z is widened into the int triple; each call adds an entry, so a cell may be listed
		// twice.
		this.cells.add(new int[] { x, y, z });
	}

	/** addCell, under the name a second displayer of the same cells is given it (CastAreaHandler). */
	public void markCell(final int x, final int y, final short z) {
		this.addCell(x, y, z);
	}

	public List<int[]> getCells() {
		// A read-only list, but the int arrays in it are the stored ones and can still be written.
		return Collections.unmodifiableList(this.cells);
	}

	public boolean isEmpty() {
		return this.cells.isEmpty();
	}
}

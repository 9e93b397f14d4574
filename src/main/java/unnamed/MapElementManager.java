package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The elements standing on the cells of the map in view, one a cell (the last placed there).
 */
public final class MapElementManager {

	private static final MapElementManager INSTANCE = new MapElementManager();

	private final Map<Long, MapElement> elements = new HashMap<Long, MapElement>();

	private MapElementManager() {
	}

	public static MapElementManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Packs x into the high 32 bits and y into the low 32. Masking y stops a negative y from
	 * sign-extending over x. For example, x=1 and y=-1 give 0x00000001FFFFFFFF.
	 */
	private static long key(final int x, final int y) {
		return ((long) x << 32) | (y & 0xFFFFFFFFL);
	}

	/** Puts the element on the cell, in place of the one there before. */
	public synchronized void setElementAt(final int x, final int y, final MapElement element) {
		this.elements.put(key(x, y), element);
	}

	public synchronized void removeElementAt(final int x, final int y) {
		this.elements.remove(key(x, y));
	}

	/** The element standing on the cell, null when none. */
	public synchronized MapElement getElementAt(final int x, final int y) {
		return this.elements.get(key(x, y));
	}

	/** Forgets the elements of the map left. */
	public synchronized void clear() {
		this.elements.clear();
	}
}

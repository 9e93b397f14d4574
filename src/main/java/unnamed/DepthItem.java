package unnamed;

/**
 * An item of a scene layer, drawn by depth (deepest first) and, at the same depth, from left to
 * right ({@link DepthComparator}).
 */
public interface DepthItem {

	/**
	 * Primary key of the order; x only breaks ties between equal depths.
	 */
	int getDepth();

	/** The item's horizontal place. */
	int x();
}

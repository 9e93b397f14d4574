package unnamed;

/**
 * An element placed by its order among its siblings, lowest first ({@link ElementOrderComparator2}).
 */
public interface OrderedElement {

	/**
	 * Lower values are placed before higher ones among siblings.
	 */
	int getOrder();
}

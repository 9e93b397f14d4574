package unnamed;

/**
 * A node of a parsed document that takes child elements.
 */
public interface ContainerNode {
	/**
	 * Takes one child element of this node.
	 */
	void add(ElementNode element);
}

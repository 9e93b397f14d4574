package unnamed;

/**
 * A check named by a namespaced attribute of an element: the element is kept only when every such
 * check is enabled for the attribute's value (properties already replaced).
 */
public interface Event4 {

	/**
	 * Return false to drop the element. The value arrives with its properties already replaced.
	 */
	boolean isEnabled(ProjectElement element, String value);
}

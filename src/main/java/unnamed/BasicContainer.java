/*
 * A concrete subclass of ContainerBase that adds no members of its own.
 */
package unnamed;

public class BasicContainer
		extends ContainerBase {
}

/*
 * Declares no members of its own; all behaviour comes from TrackedHolder.
 */
package unnamed;

public class EmptyTreeNode extends TrackedHolder {
}

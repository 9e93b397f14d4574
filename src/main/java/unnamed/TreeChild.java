package unnamed;

/**
 * A child entry of a TreeNode2.
 */
public interface TreeChild {
}

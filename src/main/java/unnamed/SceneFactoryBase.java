package unnamed;

/**
 * Makes the nodes of a scene ({@link SceneNode}).
 */
abstract class SceneFactoryBase {
  /**
   * Subclasses choose the node's type; SceneNode itself declares no members.
   */
  public abstract SceneNode createNode();
}

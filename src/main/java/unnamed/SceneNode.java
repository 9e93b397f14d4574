package unnamed;

/**
 * A node of a scene, as the scene tells its listeners when one is added or removed
 * ({@link StateListener2}). No caller reads a member of it yet.
 */
public interface SceneNode {
}

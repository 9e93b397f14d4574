package unnamed;

/**
 * The plain node of a scene, as {@link SceneFactory} makes it: it adds nothing to a
 * {@link SceneNode}.
 */
final class DefaultNode implements SceneNode {
}

package unnamed;

/**
 * Something drawn in a scene, as a Collector sees it: whether the camera sees it, and its
 * preparation for being drawn by that camera.
 */
public interface SceneObject
{
    /**
     * Both methods are given the same kind of camera, an InteractiveScene.
     */
    boolean isVisible(InteractiveScene camera);

    /**
     * Readies the object for drawing by this camera (its screen position and the like).
     */
    void prepare(InteractiveScene camera);
}

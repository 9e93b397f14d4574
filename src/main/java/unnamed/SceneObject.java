package unnamed;

/**
 * Something drawn in a scene, as a Collector sees it: whether the camera sees it, and its
 * preparation for being drawn by that camera.
 */
public interface SceneObject
{
    boolean isVisible(Camera2 camera);

    /**
     * Readies the object for drawing by this camera (its screen position and the like).
     */
    void prepare(Camera2 camera);
}

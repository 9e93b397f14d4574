package unnamed;

/**
 * Handles the scene the interface is drawn over; the interface loader keeps it.
 */
public interface SceneHandler {
}

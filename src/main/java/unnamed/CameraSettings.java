package unnamed;

/**
 * A scene's camera settings: its default camera, the one the scene was built with, which a reset
 * view goes back to.
 */
public class CameraSettings {
    /**
     * Final: set once by the constructor; a reset view reads it but cannot replace it.
     */
    private final Camera defaultCamera;

    public CameraSettings(final Camera defaultCamera) {
        this.defaultCamera = defaultCamera;
    }

    public Camera getDefaultCamera() {
        return this.defaultCamera;
    }
}

package unnamed;

/**
 * Told by the camera's follow manager when the player has dragged the view: the fight camera
 * goes back to looking at the characters in play (intelligent mode).
 */
final class DragStateListener {
    private final CameraController controller;

    DragStateListener(final CameraController controller) {
        this.controller = controller;
    }

    void onDragged() {
        // Any drag switches to intelligent mode, whatever mode was set before.
        this.controller.setIntelligentMode();
    }
}

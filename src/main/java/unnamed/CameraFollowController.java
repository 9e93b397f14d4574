package unnamed;

/**
 * Whether the camera follows the player's character.
 */
public final class CameraFollowController {
    private static final CameraFollowController INSTANCE = new CameraFollowController();

    /**
     * volatile so a change made on one thread is seen on the others; on by default.
     */
    private volatile boolean enabled = true;

    private CameraFollowController() {
    }

    public static CameraFollowController getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

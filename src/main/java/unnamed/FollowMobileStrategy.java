package unnamed;

/**
 * Keeps the camera on a character's mobile, wherever it is asked to go.
 */
public class FollowMobileStrategy implements PositionCallback {
    private final ActorModel mobile;
    private final Camera camera;

    public FollowMobileStrategy(final ActorModel mobile, final Camera camera) {
        this.mobile = mobile;
        this.camera = camera;
    }

    @Override
    public void onPosition(final float x, final float y, final Hit hit) {
        // The position and hit are ignored. Every callback points the camera at the mobile, and
        // only when the mobile is Followable.
        if (this.mobile instanceof Followable) {
            this.camera.setTrackedObject((Followable) this.mobile);
        }
    }
}

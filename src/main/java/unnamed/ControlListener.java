package unnamed;

/**
 * Follows the video of the cinematic: when it ends, the cinematic's frame leaves the game context
 * (its dialog closes and the sounds come back).
 */
public class ControlListener implements PlaybackListener {
    @Override
    public void onBegin() {
    }

    @Override
    public void setProgress(final float progress) {
    }

    @Override
    public void onEnd() {
        // Ending is the only event handled. Begin, progress and reset leave the cinematic as it
        // is.
        GameContext.getInstance().removeFrame(VideoCinematicController.INSTANCE);
    }

    @Override
    public void onReset() {
    }
}

package unnamed;

/**
 * Keeps the dark screen up while the loading screen's video transition plays.
 */
public class VideoTransitionCondition {
    final WorldLoadingScreen screen;
    final DarkScreen darkScreen;

    public VideoTransitionCondition(final WorldLoadingScreen screen, final DarkScreen darkScreen) {
        this.screen = screen;
        this.darkScreen = darkScreen;
    }

    public boolean holds() {
        // Only the shared transition is asked. screen and darkScreen play no part in the answer.
        return VideoTransition.getInstance().isPlaying();
    }
}

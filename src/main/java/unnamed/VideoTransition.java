package unnamed;

import standin.video.VideoPlayer;

/**
 * The frame that plays a loading video: added to the game context it plays the video of its path
 * and tells its listener the transition started, then completed; it then leaves the context.
 */
public final class VideoTransition implements GameFrame {
    /**
     * One shared frame: the path and listener set for one transition stay for the next unless set
     * again.
     */
    private static final VideoTransition INSTANCE = new VideoTransition();

    private String videoPath;
    private TransitionCallback listener;
    private VideoPlayer player;

    private VideoTransition() {
    }

    public static VideoTransition getInstance() {
        return INSTANCE;
    }

    public void setVideoPath(final String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return this.videoPath;
    }

    public void setListener(final TransitionCallback listener) {
        this.listener = listener;
    }

    public boolean isPlaying() {
        return this.player != null && this.player.isPlaying();
    }

    @Override
    public long getId() {
        // Every entry of this frame reports id 0.
        return 0L;
    }

    @Override
    public void onEnter(final Session session, final boolean firstTime) {
        // Captured now, so completion reaches this listener even if setListener changes it during
        // playback.
        final TransitionCallback callback = this.listener;
        if (callback != null) {
            callback.onStart();
        }
        // A new player for each entry, replacing the reference to any earlier one.
        this.player = new VideoPlayer(this.videoPath);
        this.player.play(new Runnable() {
            @Override
            public void run() {
                // Leaves the context before calling onComplete, so the listener runs with the
                // frame already gone.
                GameContext.getInstance().removeFrame(VideoTransition.this);
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    @Override
    public void onExit(final Session session, final boolean finalRemoval) {
        // Stops a player still running when the frame leaves early. The reference is kept, so
        // isPlaying then asks the stopped player.
        if (this.player != null) {
            this.player.stop();
        }
    }
}

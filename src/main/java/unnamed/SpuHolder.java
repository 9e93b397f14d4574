package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import standin.video.VideoPlayer;

/**
 * The video widget of the cinematic dialog ("video" in videoCinematicDialog): it plays the video
 * of its path with the subtitle track (spu) of its language, draws the pictures into its frame
 * and tells its listeners the video began, ended or went back to its start. The playing is done by
 * the stand-in video player (standin.video.VideoPlayer): no video decoder is had here, so a video
 * ends as soon as it starts and no picture is drawn.
 */
public class SpuHolder extends ContainerWidget {
    private final ArrayList<PlaybackListener> listeners = new ArrayList<PlaybackListener>();
    private ByteBuffer frame;
    private String videoPath;
    private boolean keepRatio;
    private boolean paused;
    private int spu;
    private VideoPlayer player;

    public void setFrame(final ByteBuffer frame) {
        this.frame = frame;
    }

    public void setVideoPath(final String videoPath) {
        this.videoPath = videoPath;
    }

    public void setKeepRatio(final boolean keepRatio) {
        this.keepRatio = keepRatio;
    }

    public void setPaused(final boolean paused) {
        this.paused = paused;
    }

    /** The subtitle track shown with the video. */
    public void setSpu(final int spu) {
        this.spu = spu;
    }

    public void addListener(final PlaybackListener listener) {
        this.listeners.add(listener);
    }

    /**
     * False before the first play and after a reset, since the player is null then.
     */
    public boolean isPlaying() {
        return this.player != null && this.player.isPlaying();
    }

    /**
     * Plays the video of the path from its start; the widget becomes the screen in view
     * (Game.activeScreen). The listeners are told it began, then that it ended.
     */
    public void play() {
        // The widget becomes the active screen before any listener hears of the start.
        Game.activeScreen = this;
        this.player = new VideoPlayer(this.videoPath);
        // Each fire walks a copy, so a listener may add or remove listeners while it is told.
        for (final PlaybackListener listener : new ArrayList<PlaybackListener>(this.listeners)) {
            listener.onBegin();
        }
        // fireEnd is the end callback; with the player described above it can run before play
        // returns.
        this.player.play(this::fireEnd);
    }

    /** Stops the video that plays; the listeners are told it ended. */
    public void skip() {
        // Only a playing video is stopped, so a skip after the end sends no second end.
        if (isPlaying()) {
            this.player.stop();
            fireEnd();
        }
    }

    /**
     * A played video goes back to its start and stops: the listeners are told of the reset, then
     * of the end; the widget is then cleared like any other.
     */
    @Override
    public void reset() {
        // The player is cleared before stop and the callbacks, so isPlaying is false inside them.
        final VideoPlayer played = this.player;
        if (played != null) {
            this.player = null;
            played.stop();
            for (final PlaybackListener listener : new ArrayList<PlaybackListener>(this.listeners)) {
                listener.onReset();
            }
            // Listeners always hear reset first and end second.
            fireEnd();
        }
        // Runs even when nothing was played, so the widget is always cleared.
        super.reset();
    }

    /**
     * Copies the list for the same reason as in play.
     */
    private void fireEnd() {
        for (final PlaybackListener listener : new ArrayList<PlaybackListener>(this.listeners)) {
            listener.onEnd();
        }
    }
}

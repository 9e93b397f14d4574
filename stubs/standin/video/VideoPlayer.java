package standin.video;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * Stand-in for the video player the loading screens and cinematics drive: no video decoder is had
 * here, so a video is taken as played as soon as it starts. It checks that the file is there (a
 * missing one is logged) and runs the end callback at once, which lets the screens that wait on
 * the video go on.
 */
public final class VideoPlayer {
    private static final Logger logger = Logger.getLogger(VideoPlayer.class);

    private final String path;
    private boolean playing;

    public VideoPlayer(final String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public boolean isPlaying() {
        return this.playing;
    }

    /**
     * Plays the video: here it ends at once, and onEnd runs.
     */
    public void play(final Runnable onEnd) {
        if (this.path == null || !new File(this.path).isFile()) {
            logger.warn("Vidéo introuvable : " + this.path);
        }
        this.playing = true;
        this.stop();
        onEnd.run();
    }

    public void stop() {
        this.playing = false;
    }
}

package unnamed;

/**
 * The loading screen that the scripts asked for last (World.setLoading, World.setVideoLoading): its
 * canvas size, fade duration, animation or video and loading sound (0 for none).
 */
public final class LoadingScreenParams {
    /**
     * One set of parameters for the whole client; each request replaces it.
     */
    private static final LoadingScreenParams INSTANCE = new LoadingScreenParams();

    private int canvasWidth;
    private int canvasHeight;
    private int fadeDuration;
    private String animationName;
    private String videoName;
    private int soundId;

    private LoadingScreenParams() {
    }

    public static LoadingScreenParams getInstance() {
        return INSTANCE;
    }

    /**
     * Every call replaces all six values, so nothing of an earlier request survives a later one.
     */
    public void set(final int canvasWidth, final int canvasHeight, final int fadeDuration, final String animationName, final String videoName, final int soundId) {
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.fadeDuration = fadeDuration;
        this.animationName = animationName;
        this.videoName = videoName;
        this.soundId = soundId;
    }

    public int getCanvasWidth() {
        return this.canvasWidth;
    }

    public int getCanvasHeight() {
        return this.canvasHeight;
    }

    public int getFadeDuration() {
        return this.fadeDuration;
    }

    public String getAnimationName() {
        return this.animationName;
    }

    public String getVideoName() {
        return this.videoName;
    }

    public int getSoundId() {
        return this.soundId;
    }

    /**
     * Back to no request: zero sizes and duration, no animation, no video, and sound 0, which is
     * none.
     */
    public void reset() {
        this.set(0, 0, 0, null, null, 0);
    }
}

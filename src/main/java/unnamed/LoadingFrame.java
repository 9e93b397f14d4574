package unnamed;

/**
 * The frame of the loading screen ("loadingDialog", a name no file gives), pushed when the player
 * clicks the loading video once the new world is ready (VideoLoadingClickHandler).
 */
public final class LoadingFrame extends DialogFrame {
    /**
     * One frame for the whole client; the private constructor keeps it the only one.
     */
    private static final LoadingFrame INSTANCE = new LoadingFrame();

    private LoadingFrame() {
        super("loadingDialog");
    }

    public static LoadingFrame getInstance() {
        return INSTANCE;
    }
}

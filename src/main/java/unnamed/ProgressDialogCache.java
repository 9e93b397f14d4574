/*
 * Holds a single timed cache whose value is a progress listener. Refreshing it loads the
 * progressDialog translations and starts the loading sound, and releasing it unloads them and
 * stops the sound. The running flag makes each step fire only once: a second refresh does nothing
 * until a release, and a release without a prior refresh does nothing.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ProgressDialogCache extends TimedValueCache {
    private static final Logger LOG;
    private static ProgressDialogCache INSTANCE;
    private boolean running;

    public ProgressDialogCache() {
        super();
        this.running = false;
    }

    public static ProgressDialogCache getInstance() {
        return ProgressDialogCache.INSTANCE;
    }

    @Override
    protected JobProgressListener createValue() {
        return new DefaultProgressListener();
    }

    @Override
    protected void refreshValue(final JobProgressListener listener) {
        if (!this.running) {
            this.running = true;
            Translator.getInstance().load("progressDialog", DialogPaths.getPath("progressDialog"), 8448L, (short) 19500);
            GameSoundManager.getInstance().startLoadingSound();
        }
    }

    @Override
    protected void releaseValue(final JobProgressListener listener) {
        if (this.running) {
            this.running = false;
            Translator.getInstance().unload("progressDialog");
            GameSoundManager.getInstance().stopLoading();
        }
    }

    public boolean isRunning() {
        return this.running;
    }

    static {
        LOG = Logger.getLogger(ProgressDialogCache.class);
        // INSTANCE is assigned only here, at class initialization, so getInstance never returns
        // null.
        ProgressDialogCache.INSTANCE = new ProgressDialogCache();
    }
}

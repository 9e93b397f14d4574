package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen shown while the world loads: its canvas size, how long it fades, and whether it is in
 * use (active). show fades it out over the world (its fade-out callbacks run), hide fades it back
 * in (its fade-in callbacks run); each callback runs once. A transition it plays (a video) hides it
 * when it completes or is cancelled (transitionListener).
 */
public abstract class AbstractLoadingScreen {
    private int canvasWidth;
    private int canvasHeight;
    private int fadeDuration;
    private boolean active;
    private boolean shown;
    private final List<Runnable> fadeInCallbacks = new ArrayList<Runnable>();
    private final List<Runnable> fadeOutCallbacks = new ArrayList<Runnable>();

    /**
     * Both cancel and completion hide the screen. hide ignores a screen that is not shown, so if
     * both fire the screen is hidden once.
     */
    protected final TransitionCallback transitionListener = new TransitionCallback() {
        @Override
        public void onStart() {
        }

        @Override
        public void onProgress() {
        }

        @Override
        public void onCancel() {
            AbstractLoadingScreen.this.hide();
        }

        @Override
        public void onComplete() {
            AbstractLoadingScreen.this.hide();
        }
    };

    protected abstract DisplayContext getDisplayContext();

    protected abstract void onShow();

    protected abstract void onHide();

    public void setCanvasSize(final int width, final int height) {
        this.canvasWidth = width;
        this.canvasHeight = height;
    }

    public int getCanvasWidth() {
        return this.canvasWidth;
    }

    public int getCanvasHeight() {
        return this.canvasHeight;
    }

    public void setFadeDuration(final int fadeDuration) {
        this.fadeDuration = fadeDuration;
    }

    public int getFadeDuration() {
        return this.fadeDuration;
    }

    /**
     * Turning this off does not hide a screen already shown; it only stops later calls to show.
     */
    public void setActive(final boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isShown() {
        return this.shown;
    }

    /** Runs once, the next time the screen is hidden (the world fades in). */
    public void addFadeInCallback(final Runnable callback) {
        this.fadeInCallbacks.add(callback);
    }

    /** Runs once, the next time the screen is shown (the world fades out). */
    public void addFadeOutCallback(final Runnable callback) {
        this.fadeOutCallbacks.add(callback);
    }

    /** Shows the screen if it is in use and not shown yet. */
    public void show() {
        // An inactive screen ignores show, and its fade-out callbacks stay queued until a show
        // goes through.
        if (!this.active || this.shown) {
            return;
        }
        // shown is set before onShow. A show reached from onShow or from a callback then returns
        // at once.
        this.shown = true;
        this.onShow();
        runAll(this.fadeOutCallbacks);
    }

    /** Hides the screen if it is shown. */
    public void hide() {
        if (!this.shown) {
            return;
        }
        // shown is cleared first, so a hide reached from onHide or a fade-in callback returns at
        // once.
        this.shown = false;
        this.onHide();
        runAll(this.fadeInCallbacks);
    }

    private static void runAll(final List<Runnable> callbacks) {
        // The list is copied and cleared before running. A callback that adds one for the next
        // fade is not run now. If a callback throws, the rest of this round is dropped.
        final List<Runnable> due = new ArrayList<Runnable>(callbacks);
        callbacks.clear();
        for (final Runnable callback : due) {
            callback.run();
        }
    }
}

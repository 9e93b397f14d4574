package unnamed;

/**
 * Plays one tween at a time and, once the tween ends, runs its task 2.5 s later
 * (TweenEndHandler schedules the task and forgets the tween).
 */
public class TweenOwner {
    /** Run once, 2.5 s after the tween ends. */
    Runnable scheduledTask;
    /** The tween playing; null when none is (or once it ended). */
    Tween activeTween;

    public TweenOwner(final Runnable scheduledTask) {
        this.scheduledTask = scheduledTask;
    }

    /**
     * Plays the tween: it becomes the active tween, and its end schedules the task.
     */
    @SuppressWarnings("rawtypes")
    public void play(final Tween tween) {
        // An earlier active tween is replaced, not stopped, and the handler added to it stays on
        // it.
        this.activeTween = tween;
        // Each call adds a new handler to the tween, even when the same tween is played again.
        tween.addListener(new TweenEndHandler(this));
    }

    public boolean isPlaying() {
        return this.activeTween != null;
    }

    public Tween getActiveTween() {
        return this.activeTween;
    }

    public Runnable getScheduledTask() {
        return this.scheduledTask;
    }
}

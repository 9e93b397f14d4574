package unnamed;

import java.awt.Cursor;

/**
 * A mouse cursor of several frames: shown, it sets its frames in turn on the game's component,
 * one every frameDuration ms, until hidden.
 */
public class AnimatedCursor implements Showable, Runnable {
    private final Cursor[] frames;
    private final int frameDuration;
    private int frame;

    public AnimatedCursor(Cursor[] frames, int frameDuration) {
        this.frames = frames;
        this.frameDuration = frameDuration;
    }

    @Override
    public void show() {
        // Each show starts again from the first frame. An empty frames array throws here.
        this.frame = 0;
        setCursor(this.frames[0]);
        // hide cancels by this same instance, so show and hide must be paired on one object.
        Scheduler.getInstance().schedule(this, this.frameDuration);
    }

    @Override
    public void hide() {
        Scheduler.getInstance().cancel(this);
    }

    /**
     * Sets the next frame.
     */
    @Override
    public void run() {
        // Wraps to the first frame after the last.
        this.frame = (this.frame + 1) % this.frames.length;
        setCursor(this.frames[this.frame]);
    }

    private static void setCursor(Cursor cursor) {
        Translator.getInstance().getRenderer().setCursor(cursor);
    }
}

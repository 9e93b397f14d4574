package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity3D;

/**
 * A screen effect drawn with its own entity over the world: it follows an optional anchor at a
 * pixel offset, has an id and an alpha step, and runs for a duration (ms) counted by onUpdate.
 */
public abstract class EntityEffect {
    /** How long the effect runs, in ms (0 or less: without end). */
    protected int duration;
    /** Time the effect has run, in ms. */
    protected int elapsedTime;

    protected EntityEffect() {
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(final int duration) {
        this.duration = duration;
    }

    public int getElapsedTime() {
        return this.elapsedTime;
    }

    public int getElapsed() {
        return this.getElapsedTime();
    }

    /** True once the effect has run its whole duration. */
    public boolean isFinished() {
        // A duration of 0 or less never finishes: with duration 0, an elapsed time of 5000 still
        // gives false. A duration of 1000 finishes once elapsed reaches 1000.
        return this.duration > 0 && this.elapsedTime >= this.duration;
    }

    /** Moves the effect on by delta ms. */
    public void onUpdate(final int delta) {
        // There is no cap, so elapsed keeps growing past the duration. The int wraps after about
        // 24.8 days of milliseconds.
        this.elapsedTime += delta;
    }

    public abstract void setVisible(boolean visible);

    public abstract WorldAnchor getAnchor();

    public abstract void setAnchor(WorldAnchor anchor);

    public abstract int getXOffset();

    public abstract void setXOffset(int xOffset);

    public abstract int getYOffset();

    public abstract void setYOffset(int yOffset);

    public abstract float getWorldX();

    public abstract float getWorldY();

    public abstract float getAltitude();

    /** Places the effect at the screen point plus the offset. */
    public abstract void setPosition(float x, float y, float xOffset, float yOffset);

    public abstract int getId();

    public abstract void setId(int id);

    public abstract int getAlpha();

    public abstract void setAlpha(int alpha);

    public abstract Entity3D getEntity();

    /** Called each frame with the world scene's camera and the time since the last frame. */
    public abstract void onEvent(InteractiveScene camera, int delta);

    /** Frees what the effect holds once it is over. */
    public abstract void cleanUp();

    public abstract boolean isDisplayable();
}

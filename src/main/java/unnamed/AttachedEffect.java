package unnamed;

/**
 * A screen effect that follows a world element (its target), drawn at the target's screen
 * position shifted by its offsets; {@link EffectHandle} is its handle in the sprite effects.
 */
public class AttachedEffect {
    ActionResult target;
    int xOffset;
    int yOffset;
    private int screenX;
    private int screenY;
    private int screenZ;
    /**
     * 1 until the first update gives the camera's zoom.
     */
    private float zoom = 1.0f;

    public AttachedEffect(final ActionResult target) {
        this.target = target;
    }

    public int getXOffset() {
        return this.xOffset;
    }

    public int getYOffset() {
        return this.yOffset;
    }

    public float getWorldX() {
        // With no target (as after release), the world position reads 0, 0.
        return this.target != null ? this.target.getWorldX() : 0.0f;
    }

    public float getWorldY() {
        return this.target != null ? this.target.getWorldY() : 0.0f;
    }

    /** Places the effect on the screen (the camera may be null: the position is already known). */
    public void setPosition(final InteractiveScene camera, final int screenX, final int screenY, final int screenZ) {
        // The offsets are applied here, on each placement, not kept added.
        this.screenX = screenX + this.xOffset;
        this.screenY = screenY + this.yOffset;
        this.screenZ = screenZ;
    }

    /** Moves the effect on by the elapsed time, at the camera's zoom. */
    public void update(final int deltaTime, final float zoom) {
        // Keeps the camera's zoom from the latest update.
        this.zoom = zoom;
    }

    /** Lets the target go: the effect follows nothing any more. */
    public void release() {
        // After this, getWorldX and getWorldY give 0.
        this.target = null;
    }
}

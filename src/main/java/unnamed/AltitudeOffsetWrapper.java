/*
 * Presents a wrapped target as a map object that sits higher than the target does. Movement,
 * position, tile, visibility and particle-system calls all pass straight to the current target.
 * Only the altitude and the layer are changed, by an offset that grows with the target's scale.
 * The target can be swapped with setTarget while the wrapper stays in use.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;

import org.jetbrains.annotations.NotNull;

public class AltitudeOffsetWrapper implements Followable, MapObject {
    private ActionResult target;
    private float scale;
    private int offset;

    public AltitudeOffsetWrapper(@NotNull ActionResult target, float scale, int offset) {
        this.target = target;
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public void moveBy(float dx, float dy) {
        this.target.moveBy(dx, dy);
    }

    @Override
    public void moveTo(float x, float y, float altitude) {
        this.target.moveTo(x, y, altitude);
    }

    @Override
    public float getHeight() {
        return this.target.getHeight();
    }

    @Override
    public float getWorldX() {
        return this.target.getWorldX();
    }

    @Override
    public float getWorldY() {
        return this.target.getWorldY();
    }

    @Override
    public void setWorldPosition(float x, float y) {
        this.target.setWorldPosition(x, y);
    }

    @Override
    public void setPosition3D(float x, float y, float altitude) {
        this.target.setPosition3D(x, y, altitude);
    }

    @Override
    public float getAltitude() {
        // Reports the target's altitude raised by getOffset, so it moves along with both the
        // target and its scale.
        return this.target.getAltitude() + this.getOffset();
    }

    @Override
    public int getTileX() {
        return this.target.getTileX();
    }

    @Override
    public int getTileY() {
        return this.target.getTileY();
    }

    @Override
    public short getLayer() {
        // Uses the cell altitude, not the exact altitude, and casts through int, so the sum is
        // truncated toward zero before it is narrowed to a short; 3.9 becomes layer 3.
        return (short) ((int) (this.target.getCellAltitude() + this.getOffset()));
    }

    /**
     * Returns the target typed as Followable, not as the ActionResult that setTarget accepts.
     */
    public Followable getTarget() {
        return this.target;
    }

    public void setTarget(@NotNull ActionResult target) {
        this.target = target;
    }

    @Override
    public boolean isVisible() {
        return this.target.isVisible();
    }

    @Override
    public void attachTo(FreeParticleSystem system) {
        this.target.attachTo(system);
    }

    @Override
    public void detachFrom(FreeParticleSystem system) {
        this.target.detachFrom(system);
    }

    @Override
    public void onUpdate() {
    }

    private float getOffset() {
        // The offset is target scale times this wrapper's scale, plus the fixed offset; with a
        // target scale of 2, scale 0.5 and offset 3 it is 2 × 0.5 + 3 = 4.
        return this.target.getScale() * this.scale + (float) this.offset;
    }
}

package com.bratenor.xulor2.graphics;

import com.bratenor.framework.graphics.engine.entity.EntityGroup;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

/**
 * A particle system the interface can show (an image's particle effect): shared between its
 * holders by reference count (retain/release), hung in an entity group and placed in the group's
 * pixels. The isometric systems the particle loader makes are ones.
 */
public abstract class XulorParticleSystem extends ParticleSystem {

    protected XulorParticleSystem(final boolean editable) {
        super(editable);
    }

    /** One more holder keeps the system. */
    public final void retain() {
        this.addReference();
    }

    /**
     * A holder lets the system go: it goes back to its pool once the last holder has let it go.
     */
    @Override
    public void release() {
        // Only the last holder's call reaches super.release. With a count of 3, release leaves 2,
        // and at 1 it hands the system back.
        if (this.getReferenceCount() > 1) {
            this.removeReference();
        }
        else {
            super.release();
        }
    }

    /**
     * Milliseconds left before the system's time limit ends it (0 for a system without limit);
     * negative once the system has ended.
     */
    public int getRemainingDuration() {
        if (!this.isAlive()) {
            // -1 marks an ended system, which keeps it apart from 0, meaning no limit.
            return -1;
        }
        // Seconds to milliseconds, truncated: 1.25 gives 1250, and 0.0019 gives 1.
        return this.getDuration() == 0 ? 0 : (int) (this.getRemainingTime() * 1000.0f);
    }

    /** Draws the system with the group's children. */
    public void addToEntityGroup(final EntityGroup group) {
        group.addChild(this);
    }

    public void setPosition(final float x, final float y) {
        this.setPositionXY(x, y);
    }
}

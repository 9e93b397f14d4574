/*
 * Runnable that registers itself with its animation when constructed; remove() unregisters it from
 * that same animation.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.AnmFormat.Anm;

public abstract class AnimationListener implements Runnable {
    private final Anm animation;

    protected AnimationListener(Anm animation) {
        this.animation = animation;
        Anm.addListener(this.animation, this);
    }

    public final void remove() {
        Anm.removeListener(this.animation, this);
    }
}

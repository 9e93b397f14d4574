/*
 * Animation listener that, when run, removes itself from the owner's pending callbacks and then
 * invokes the wrapped callback.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.AnmFormat.Anm;

class OneShotTask extends AnimationListener
{
    final ActionResult owner;
    final Runnable     callback;

    OneShotTask(ActionResult owner, Anm anm, Runnable callback)
    {
        super(anm);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run()
    {
        owner.pendingCallbacks.remove(this);
        callback.run();
    }
}

/*
 * Promotes the owner's queued next animator to current, resetting the old one first, then marks
 * the animation dirty; does nothing when no animator is queued.
 */
package unnamed;

class QueuedSwapTask implements Runnable
{
    final ActionResult owner;

    QueuedSwapTask(ActionResult owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        if (owner.nextAnimator == null) return;
        if (owner.animator != null)
        {
            owner.animator.reset();
        }
        owner.animator = owner.nextAnimator;
        owner.nextAnimator = null;
        owner.markAnimationDirty();
    }
}

/*
 * When run, copies the animator's display scale onto the owner; nothing happens while the animator
 * is null.
 */
package unnamed;

class FrameUpdateTask implements Runnable
{
    final ActionResult owner;

    FrameUpdateTask(ActionResult owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        if (owner.animator != null)
        {
            owner.setDisplayScale(owner.animator.getDisplayScale());
        }
    }
}

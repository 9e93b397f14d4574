/*
 * Board element that sends an actor to a stored target when used. It is usable only if a positive
 * linked instance id is set, the subscriber-zone criterion holds, no problem is recorded and the
 * parent's checks pass.
 */
package unnamed;

public class TeleporterEntity extends PvpTagRequirement
{

    short linkedInstanceId;
    private BoardEntity target;

    @Override
    public TeleporterEntity copy()
    {
        // The copy carries neither the linked instance id nor the target; both stay at their
        // defaults.
        return new TeleporterEntity();
    }

    @Override
    public boolean isUsable()
    {
        // A failed check records a problem, so the list is no longer empty and this call returns
        // false.
        if (!this.canTeleportTo(GameContext.getInstance().getActiveManager()))
        {
            this.problems.add(1);
        }

        return this.problems.isEmpty() && super.isUsable();
    }

    private boolean canTeleportTo(final ActiveManager activeManager)
    {

        // Zero or negative ids count as no linked instance.
        if (this.linkedInstanceId <= 0)
        {
            Log.error("Teleporter sans instance li\u00e9e");
            return false;
        }

        final DelegatingView view = new DelegatingView(this, activeManager);
        if (AccessCriterion.SUBSCRIBER_ZONE.isMet(view)) return true;

        return false;
    }

    /**
     * The cell must implement TeleportHandler, or the cast throws ClassCastException.
     */
    @Override
    protected void apply(final ElementAction action, final ActionContext context, final Cell3 cell)
    {
        ((TeleportHandler) cell).teleport(context, this.target);
    }

    public void setLinkedInstanceId(final short linkedInstanceId)
    {
        this.linkedInstanceId = linkedInstanceId;
    }

    public void setTarget(BoardEntity target)
    {
        this.target = target;
    }

    public BoardEntity getTarget()
    {
        return target;
    }
}

/*
 * Message carrying one Target, set and read by its users, with message id 19341.
 */
package unnamed;

public class TargetMessage
        extends BaseSlot
{
    Target target;

    public TargetMessage()
    {
    }

    public void setTarget(Target target)
    {
        this.target = target;
    }

    public Target getTarget()
    {
        return target;
    }

    @Override
    public int getId()
    {
        return 19341;
    }
}

/*
 * Action tied to an owning effect and a timestamp through init; when visited, it passes itself to
 * the visitor's handleMessage3.
 */
package unnamed;

public class ChoiceAction extends VisitableAction
{
    protected ChoiceAction()
    {
    }

    public static ChoiceAction create(final ActiveEffect owner, final long timestamp)
    {
        return new ChoiceAction(owner, timestamp);
    }

    public ChoiceAction(final ActiveEffect owner, final long timestamp)
    {
        init(owner, timestamp);
    }

    @Override
    protected void accept(final PacketVisitor receiver) {
        receiver.handleMessage3(this);
    }
}

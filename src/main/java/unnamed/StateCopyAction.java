/*
 * Executes by writing the context's current state back through setState; undo does nothing.
 */
package unnamed;

public class StateCopyAction extends AbstractAction
{
    @Override
    public void execute(Context ctx)
    {
        ctx.setState(ctx.getState());
    }
    
    @Override
    public void undo(Context ctx)
    {}
}

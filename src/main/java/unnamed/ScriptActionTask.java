/*
 * A persistent context-menu action that, when run, posts to the current game context's event bus a
 * CountMessage2 whose count is the target id. Its delay is whatever setDelay last stored.
 */
package unnamed;

public class ScriptActionTask extends ContextMenuAction
{
    private int targetId;
    private int delay;
    
    @Override
    public ActionRegistry getType() {
        return ActionRegistry.SCRIPT_ACTION;
    }
    
    @Override
    public void run() {
        final CountMessage2 message = new CountMessage2();
        message.setCount(this.targetId);
        GameContext.getCurrent().getEventBus().post(message);
    }
    
    @Override
    public boolean isPersistent() {
        return true;
    }
    
    @Override
    public String getDescription() {
        return "";
    }
    
    @Override
    public ContextMenuAction copy() {
        // The copy is a fresh instance, so its targetId and delay start at 0.
        return new ScriptActionTask();
    }
    
    public void setTargetId(final int targetId) {
        this.targetId = targetId;
    }
    
    @Override
    protected int getDelay() {
        return this.delay;
    }
    
    public void setDelay(final int delay) {
        this.delay = delay;
    }
}

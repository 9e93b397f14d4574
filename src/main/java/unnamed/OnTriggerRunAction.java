/*
 * A click action that runs its context menu action and always returns false.
 */
package unnamed;

class OnTriggerRunAction extends ClickAction
{
    final ContextMenuAction action;
    final RadialMenu owner;
    
    OnTriggerRunAction(final RadialMenu owner, final ContextMenuAction action) {
        super();
        this.owner = owner;
        this.action = action;
    }
    
    @Override
	public boolean handle(final ActionEvent actionEvent) {
        // Runs the action on every handled event, whatever the event holds.
        this.action.run();
        return false;
    }
}

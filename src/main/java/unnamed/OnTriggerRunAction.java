package unnamed;

class OnTriggerRunAction extends ClickAction
{
    final Action3 action;
    final RadialMenu owner;
    
    OnTriggerRunAction(final RadialMenu owner, final Action3 action) {
        super();
        this.owner = owner;
        this.action = action;
    }
    
    @Override
	public boolean handle(final ActionEvent actionEvent) {
        this.action.run();
        return false;
    }
}

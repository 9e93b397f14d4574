package unnamed;

/**
 * A menu action on an interactive element: it asks the element to do its action for the local
 * player.
 */
public abstract class BaseAction extends ContextAction {

	/** The element action asked for. */
	protected ElementAction getElementAction() {
		return ElementAction.ACTIVATE;
	}

	@Override
	public boolean isAvailable() {
		// execute casts the target to InteractiveElementBase without checking again, so it relies
		// on this test holding first.
		return this.target instanceof InteractiveElementBase;
	}

	@Override
	protected void execute() {
		((InteractiveElementBase) this.target).performAction(getElementAction(), GameContext.getInstance().getActiveManager());
	}
}

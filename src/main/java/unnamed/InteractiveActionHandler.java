package unnamed;

/**
 * Handles the actions done on an interactive element of the world: handle is handed each action
 * and whoever does it, and says whether it took the action. The element's mode (the walk-on
 * handler acts in mode 1) is set by the element. A handled action is begun, then finished: the
 * handler tells which action it is running, NONE between two.
 */
public abstract class InteractiveActionHandler {
	/**
	 * The walk-on handler acts in mode 1. The element sets the mode, and subclasses read it when
	 * handling.
	 */
	protected int mode;
	private ElementAction running = ElementAction.NONE;

	public abstract boolean handle(ElementAction action, ActionContext context);

	public void setMode(final int mode) {
		this.mode = mode;
	}

	protected void begin(final ElementAction action) {
		this.running = action;
	}

	protected void finish(final ElementAction action) {
		// Only the running action is cleared, so finishing an older action after a newer one has
		// begun leaves the newer one reported.
		if (this.running == action) {
			this.running = ElementAction.NONE;
		}
	}

	public ElementAction getRunningAction() {
		return this.running;
	}
}

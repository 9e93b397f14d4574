package unnamed;

/**
 * An interactive element that offers one action: asking it of the element tells the action
 * listeners and sends the action to the server, which answers with the element's new state.
 */
public abstract class SingleActionElement extends InteractiveElementBase {
	private final ElementAction action;
	private final ElementAction[] actions;

	protected SingleActionElement(final ElementAction action) {
		this.action = action;
		// The array is built once, so getAllowedActions returns the same array on every call.
		this.actions = new ElementAction[] { action };
	}

	@Override
	public boolean handle(final ElementAction action, final ActionContext context) {
		// Identity check: only the action given at construction is handled. Any other action
		// returns false, and nothing is notified or sent.
		if (action != this.action) {
			return false;
		}
		// Listeners are told of the action before the message goes out.
		this.notifyAction(action);
		this.sendActionMessage(action);
		return true;
	}

	@Override
	public ElementAction getPrimaryAction() {
		return this.action;
	}

	@Override
	public ElementAction[] getAllowedActions() {
		return this.actions;
	}

	@Override
	public ContextMenuAction[] getChildren() {
		return ContextMenuAction.EMPTY;
	}

	@Override
	protected PartBufferCodec createState() {
		return PartBufferCodec.EMPTY;
	}
}

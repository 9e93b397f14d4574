package unnamed;

/**
 * The menu entry of an interactive element: running it asks the element to do its action for
 * the local player.
 */
public class InteractiveAction extends ContextMenuAction {

	protected short category;
	private String label;

	public void setCategory(final short category) {
		this.category = category;
	}

	public void setCategoryId(final short category) {
		setCategory(category);
	}

	public short getCategoryId() {
		return this.category;
	}

	public void setLabel(final String label) {
		this.label = label;
	}

	@Override
	public String getLabel() {
		// A null label falls back to getName.
		return this.label != null ? this.label : getName();
	}

	@Override
	public ActionRegistry getType() {
		return ActionRegistry.INTERACTIF_ACTION;
	}

	@Override
	public InteractiveAction copy() {
		final InteractiveAction copy = new InteractiveAction();
		// Only category and label are copied; base-class fields keep a new instance's values.
		copy.category = this.category;
		copy.label = this.label;
		return copy;
	}

	/** The element action that this entry asks for. */
	protected ElementAction resolveCategoryType() {
		// The stored short goes to ElementAction.fromId as it is.
		return ElementAction.fromId(this.category);
	}

	@Override
	public boolean isAvailable() {
		return this.target instanceof InteractiveElementBase;
	}

	@Override
	public void run() {
		if (!isEnabled()) {
			return;
		}
		// The cast throws ClassCastException when the target is not an InteractiveElementBase, the
		// case isAvailable reports as false.
		final InteractiveElementBase element = (InteractiveElementBase) this.target;
		element.performAction(resolveCategoryType(), GameContext.getInstance().getActiveManager());
	}
}

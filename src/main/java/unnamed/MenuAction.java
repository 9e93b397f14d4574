package unnamed;

/**
 * A generic menu entry: it runs the task it was given or, without one, asks its target element
 * to do the element action it stands for (READ, UNLOCK...), for the local player. Its label is
 * the name (a translation key for the subclasses that translate it), drawn in the enabled or the
 * disabled colour; its icon (type) is a Category id.
 */
public class MenuAction extends ContextMenuAction {
	/** Colour of the label of an entry that can be used. */
	protected String enabledColor = Color2.WHITE.toRgbHex();
	/** Colour of the label of an entry that cannot be used now. */
	protected String disabledColor = new Color2(0.5f, 0.5f, 0.5f, 1f).toRgbHex();

	protected String m_name;
	protected int type;
	protected int actionId;
	protected boolean enabled = true;
	/** Told of the answer to what the entry asks of a server (SubscriptionRequiredAction), none until set. */
	protected MapConsumer callback;

	private Runnable task;
	private String label;
	private ElementAction elementAction;

	public void setTask(final Runnable task) {
		this.task = task;
	}

	public void setLabel(final String label) {
		this.label = label;
	}

	public void setName(final String name) {
		this.m_name = name;
	}

	@Override
	public String getName() {
		// With no name set, the name falls back to the one the parent class gives.
		return this.m_name != null ? this.m_name : super.getName();
	}

	/** The element action the entry asks of its target. */
	public void setActionType(final ElementAction action) {
		this.elementAction = action;
	}

	public void setAccess(final ElementAction action) {
		setActionType(action);
	}

	/** The icon of the entry, a Category id. */
	public void setIcon(final int icon) {
		this.type = icon;
	}

	public void setVisual(final int icon) {
		setIcon(icon);
	}

	public int getIcon() {
		return this.type;
	}

	@Override
	public String getLabel() {
		// A label set here wins over the name; with none, the label is the name.
		return this.label != null ? this.label : getName();
	}

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public boolean isEnabled() {
		return this.enabled;
	}

	@Override
	public ActionRegistry getType() {
		return ActionRegistry.GENERIC_INTERACTIVE_ACTION;
	}

	@Override
	public MenuAction copy() {
		// The callback and both colours are not carried over, so the copy gets the default colours
		// and no callback.
		final MenuAction copy = new MenuAction();
		copy.task = this.task;
		copy.label = this.label;
		copy.enabled = this.enabled;
		copy.m_name = this.m_name;
		copy.type = this.type;
		copy.actionId = this.actionId;
		copy.elementAction = this.elementAction;
		return copy;
	}

	@Override
	public void run() {
		// A disabled entry does nothing, even when it has a task.
		if (!isEnabled()) {
			return;
		}
		// A task always wins; the element action and target are then not used.
		if (this.task != null) {
			this.task.run();
		} else if (this.elementAction != null && this.target instanceof Cell3) {
			apply(this.elementAction, GameContext.getInstance().getActiveManager(), (Cell3) this.target);
		} else if (this.elementAction != null && this.target instanceof InteractiveElementBase) {
			((InteractiveElementBase) this.target).performAction(this.elementAction, GameContext.getInstance().getActiveManager());
		}
	}

	/** Does the action on the cell the menu was opened on; a teleporter moves it instead. */
	protected void apply(final ElementAction action, final ActionContext context, final Cell3 cell) {
		cell.performAction(action, context);
	}
}

package unnamed;

/**
 * A generic menu entry: it runs the task it was given or, without one, asks its target element
 * to do the element action it stands for (READ, UNLOCK...), for the local player. Its icon is a
 * Category id.
 */
public class MenuAction extends Action3 {

	private Runnable task;
	private String label;
	private boolean enabled = true;
	private String name;
	private ElementAction elementAction;
	private short icon;

	public void setTask(final Runnable task) {
		this.task = task;
	}

	public void setLabel(final String label) {
		this.label = label;
	}

	public void setName(final String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return this.name != null ? this.name : super.getName();
	}

	/** The element action the entry asks of its target. */
	public void setActionType(final ElementAction action) {
		this.elementAction = action;
	}

	public void setAccess(final ElementAction action) {
		setActionType(action);
	}

	/** The icon of the entry, a Category id. */
	public void setIcon(final short icon) {
		this.icon = icon;
	}

	public void setVisual(final short icon) {
		setIcon(icon);
	}

	public short getIcon() {
		return this.icon;
	}

	@Override
	public String getLabel() {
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
		final MenuAction copy = new MenuAction();
		copy.task = this.task;
		copy.label = this.label;
		copy.enabled = this.enabled;
		copy.name = this.name;
		copy.elementAction = this.elementAction;
		copy.icon = this.icon;
		return copy;
	}

	@Override
	public void run() {
		if (!isEnabled()) {
			return;
		}
		if (this.task != null) {
			this.task.run();
		} else if (this.elementAction != null && this.target instanceof BaseElement2) {
			((BaseElement2) this.target).performAction(this.elementAction, GameContext.getInstance().getActiveManager());
		}
	}
}

package unnamed;

/**
 * A generic menu entry that runs a given task.
 */
public class MenuAction extends Action3 {

	private Runnable task;
	private String label;
	private boolean enabled = true;

	public void setTask(final Runnable task) {
		this.task = task;
	}

	public void setLabel(final String label) {
		this.label = label;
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
		return copy;
	}

	@Override
	public void run() {
		if (this.task != null && isEnabled()) {
			this.task.run();
		}
	}
}

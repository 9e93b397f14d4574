package unnamed;

/**
 * A menu action that does its job in execute, once it is enabled.
 */
public abstract class ContextAction extends ContextMenuAction {

	@Override
	public void run() {
		// A disabled action does nothing: execute never runs, and nothing is reported.
		if (!isEnabled()) {
			return;
		}
		execute();
	}

	protected abstract void execute();

	/**
	 * This gives subclasses the category under another name. Overriding getCategory or
	 * getActionCode changes it.
	 */
	protected int getCategoryId() {
		return getCategory();
	}
}

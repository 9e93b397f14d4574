package unnamed;

/**
 * An entry of a context menu: an action offered on a target (an element of the world, a
 * character...). run does it; copy gives a fresh action of the same kind for another target.
 * <p>
 * Subclasses name some methods in several ways (copy, duplicate, createCopy and createInstance, getType and getRegistry,
 * isEnabled and isAvailable, getName and getActionName, getCategory and getActionCode); each
 * name hands on to the other, so the one a subclass overrides answers for both.
 */
public abstract class ContextMenuAction implements Runnable, ActionEntry {

	public static final ContextMenuAction[] EMPTY = new ContextMenuAction[0];

	/** Colour of the extra lines of a label that tell why an action cannot be used. */
	protected static final String Separator = Color2.RED.toRgbHex();

	protected Object target;

	public void setTarget(final Object target) {
		this.target = target;
	}

	public Object getTarget() {
		return this.target;
	}

	@Override
	public abstract void run();

	/**
	 * A subclass must override one of copy, duplicate, createCopy and createInstance. The defaults
	 * only call each other in a circle.
	 */
	public ContextMenuAction copy() {
		return duplicate();
	}

	public ContextMenuAction duplicate() {
		return createCopy();
	}

	public ContextMenuAction createCopy() {
		return createInstance();
	}

	public ContextMenuAction createInstance() {
		return copy();
	}

	/**
	 * Likewise, one of getType, getRegistry and getActionType must be overridden. getActionName
	 * and getActionCode both call getType.
	 */
	public ActionRegistry getType() {
		return getRegistry();
	}

	public ActionRegistry getRegistry() {
		return getActionType();
	}

	public ActionRegistry getActionType() {
		return getType();
	}

	public boolean isEnabled() {
		return isAvailable();
	}

	/** Cleared by setEnabled(false); an action is enabled until then. */
	private boolean enabled = true;

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isAvailable() {
		return this.enabled;
	}

	/** True when the action applies to its target, so it may run (enabled or not). */
	public boolean isRunnable() {
		// This is the same flag isEnabled reads, so a disabled action is also not runnable.
		return isAvailable();
	}

	public String getName() {
		return getActionName();
	}

	public String getActionName() {
		final ActionRegistry type = getType();
		// Without a type, the name falls back to the class's simple name. With one, it is the
		// type's name in lower case.
		return type != null ? type.name().toLowerCase() : getClass().getSimpleName();
	}

	public String getLabel() {
		return getName();
	}

	public String getDescription() {
		return getLabel();
	}

	protected int getCategory() {
		return getActionCode();
	}

	protected int getActionCode() {
		final ActionRegistry type = getType();
		// This is -1 when the action has no type.
		return type != null ? type.getId() : -1;
	}

	/** Milliseconds to wait before the action runs. */
	protected int getDelay() {
		return 0;
	}

	/** A persistent action stays in the menu after it has run. */
	public boolean isPersistent() {
		return false;
	}

	// ---------------------------------------------------------------- radial menu

	/** The set the action is offered from in a radial menu (RadialMenu), null until then. */
	protected ActionSet actionSet;

	/**
	 * The radial menu offers the action from this set (a character, an element of the world...):
	 * the set is what the action is done on.
	 */
	public void setActionSet(final ActionSet actionSet) {
		this.actionSet = actionSet;
		// The set also becomes the target, so isUsable turns true once a non-null set is given.
		this.target = actionSet;
	}

	public ActionSet getActionSet() {
		return this.actionSet;
	}

	/** True when the action has a target to be done on; the radial menu offers it then. */
	public boolean isUsable() {
		return this.target != null;
	}

	/** What the radial menu shows over the action's item: its label. */
	public String getTooltip() {
		return getLabel();
	}

	/** The icon of the action's item in the radial menu: its kind's id (getCategory). */
	public int getIcon() {
		return getCategory();
	}

	/** The style of the action's item in the radial menu: the action's name. */
	public String getStyle() {
		return getName();
	}

	/** Where the item goes in its group of the radial menu, lower first: its kind's id. */
	public int getPriority() {
		// The priority, the icon and the category are all the same value.
		return getCategory();
	}
}

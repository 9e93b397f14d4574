package unnamed;

/**
 * What a radial menu offers actions for (RadialMenu.addActionSet): a character (Action), a usable
 * element of the world (InteractiveElementBase) or another entity with actions (ActionableEntity). It gives
 * its actions, the radius of the menu opened on it, and a dirty flag that the menu clears once it
 * has shown the actions.
 */
public interface ActionSet {
	ContextMenuAction[] getActions();

	/**
	 * The radius of the radial menu, in pixels: 0 leaves the menu's own.
	 */
	default int getRadius() {
		return 0;
	}

	/**
	 * True when the actions changed since a menu last showed them.
	 */
	boolean isDirty();

	/**
	 * Resets isDirty once a menu has shown the actions, so it turns true again only when they
	 * change.
	 */
	void clearDirty();
}

package unnamed;

/**
 * Something an action on an interactive element is handed to (ScreenState): processAction takes
 * the action and reports whether handleAction did anything with it.
 */
public interface ActionProcessor {

	boolean processAction(ElementAction action, ActionContext context);

	/**
	 * The step processAction reports on: true when the action was acted upon.
	 */
	boolean handleAction(ElementAction action, ActionContext context);
}

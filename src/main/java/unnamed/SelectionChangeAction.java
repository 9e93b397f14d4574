package unnamed;

/**
 * The selection task (SelectionAction) under another name.
 */
public class SelectionChangeAction extends SelectionAction {
}

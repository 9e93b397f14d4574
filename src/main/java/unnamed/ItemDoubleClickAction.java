package unnamed;

/**
 * The item double-click task (DoubleClickItemAction) under another name.
 */
public class ItemDoubleClickAction extends DoubleClickItemAction {
}

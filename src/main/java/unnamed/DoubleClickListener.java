package unnamed;

/**
 * The double-click task (DoubleClickAction) under another name.
 */
public class DoubleClickListener extends DoubleClickAction {
}

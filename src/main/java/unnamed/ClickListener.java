package unnamed;

/**
 * The click task (ClickAction) under another name.
 */
public class ClickListener extends ClickAction {
}

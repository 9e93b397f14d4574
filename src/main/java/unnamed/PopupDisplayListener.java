package unnamed;

/**
 * The popup display task (PopupDisplayAction) under another name.
 */
public class PopupDisplayListener extends PopupDisplayAction {
}

package unnamed;

/**
 * The popup hide task (PopupHideAction) under another name.
 */
public class PopupHideListener extends PopupHideAction {
}

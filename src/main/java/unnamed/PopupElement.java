package unnamed;

/**
 * The popup (Popup) under another name.
 */
public class PopupElement extends Popup {
}

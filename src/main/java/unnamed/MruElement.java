package unnamed;

/**
 * The popup (Popup) under another name.
 */
public class MruElement extends Popup {
}

package unnamed;

/**
 * The message box window (Window) under another name.
 */
public class PackPanel extends Window {
}

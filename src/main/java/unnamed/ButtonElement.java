package unnamed;

/**
 * The push button (ButtonWidget) under another name.
 */
public class ButtonElement extends ButtonWidget {
}

package unnamed;

/**
 * The push button (ButtonWidget) under another name.
 */
public class TextButton extends ButtonWidget {
}

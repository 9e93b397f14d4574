package unnamed;

/**
 * The push button (ButtonWidget) under another name.
 */
public class Button4 extends ButtonWidget {
}

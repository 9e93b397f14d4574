package unnamed;

/**
 * The push button (Button2) under another name.
 */
public class TextButton extends Button2 {
}

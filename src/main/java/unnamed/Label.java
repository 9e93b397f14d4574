package unnamed;

/**
 * The text label (Label4) under another name.
 */
public class Label extends Label4 {
}

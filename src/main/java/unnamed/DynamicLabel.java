package unnamed;

/**
 * The text label (Label3) under another name.
 */
public class DynamicLabel extends Label3 {
}
